package com.fendatia.util

import java.util.{List => JList}

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * JSON text for the entities' list columns (Room's members and options, PlayerReplay's playerIds).
 */
object JsonUtil {
  private val mapper = new ObjectMapper()

  def serializable(obj: AnyRef): String = mapper.writeValueAsString(obj)

  def unSerializableList[T](clazz: Class[T], text: String): JList[T] =
    mapper.readValue[JList[T]](text, mapper.getTypeFactory.constructCollectionType(classOf[JList[_]], clazz))
}
