/*
 * Holds a central server's id, IP and port, plus one fixed local instance on port 5000.
 */
package com.fendatia.hessian

object CenterServer{
   val  instance = CenterServer(1,"127.0.0.1",5000)
}

/**
  * 中心服务器
  */
case class CenterServer(serverId:Int,serverIp:String,port:Int)extends Serializable{

}
