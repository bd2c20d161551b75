package com.fendatia.util

import java.util.{List => JList}

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.primitives.Primitives

/**
 * JSON text for the entities' list columns (Room's members and options, PlayerReplay's playerIds).
 */
object JsonUtil {
  private val mapper = new ObjectMapper()

  def serializable(obj: AnyRef): String = mapper.writeValueAsString(obj)

  /**
   * A primitive class such as classOf[Long] reads as its boxed type.
   */
  def unSerializableList[T](clazz: Class[T], text: String): JList[T] = {
    val listType = mapper.getTypeFactory.constructCollectionType(classOf[JList[_]], Primitives.wrap(clazz))
    mapper.readValue[JList[T]](text, listType)
  }
}
