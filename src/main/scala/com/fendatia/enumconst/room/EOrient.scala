/*
 * Defines four fixed compass orientations, each with a numeric id and a Chinese display name. It
 * treats them as a cycle, East→North→West→South→East: getNextOrient steps once along it, distance
 * counts steps, and getOrient maps ids back to the shared instances.
 */
package com.fendatia.enumconst.room

/**
 * 方位枚举
 */
object EOrient {

  val East = new EOrient(1, "东")
  val South = new EOrient(4, "南")
  val West = new EOrient(3, "西")
  val North = new EOrient(2, "北")

  /**
   * Unknown ids, such as 0 or 5, fall back to East rather than failing.
   */
  def getOrient(orientId: Int) = {
    if (East.orientId == orientId) {
      East
    } else if (South.orientId == orientId) {
      South
    } else if (West.orientId == orientId) {
      West
    } else if (North.orientId == orientId) {
      North
    } else {
      East
    }
  }

  /**
   * Listed in the same cyclic order that getNextOrient follows, starting from East.
   */
  private val orientArray = Array(East, North, West, South);

  def getAllOrient() = {
    orientArray
  }

}

class EOrient(val orientId: Int, val name: String) {

  def getNextOrient() = {
    // Cases compare against the four companion instances, so any other EOrient object gives East.
    this match {
      case EOrient.East => {
        EOrient.North
      }
      case EOrient.North => {
        EOrient.West
      }
      case EOrient.West => {
        EOrient.South
      }
      case EOrient.South => {
        EOrient.East
      }
      case _ => {
        EOrient.East
      }
    }
  }

  override def toString() = name

  /**
   * Counts forward steps along the getNextOrient cycle from this to e. For example, West to North
   * is West→South→East→North = 3, and the same orientation gives 100 rather than 0.
   */
  def distance(e: EOrient): Int = {
    this match {
      case EOrient.East => {
        e match {
          case EOrient.North => 1
          case EOrient.West => 2
          case EOrient.South => 3
          case EOrient.East => 100
          case _ => 100
        }
      }
      case EOrient.North => {
        e match {
          case EOrient.West => 1
          case EOrient.South => 2
          case EOrient.East => 3
          case EOrient.North => 100
          case _ => 100
        }
      }
      case EOrient.West => {
        e match {
          case EOrient.South => 1
          case EOrient.East => 2
          case EOrient.North => 3
          case EOrient.West => 100
          case _ => 100
        }
      }
      case EOrient.South => {
        e match {
          case EOrient.East => 1
          case EOrient.North => 2
          case EOrient.West => 3
          case EOrient.South => 100
          case _ => 100
        }
      }
    }
  }
}
