/*
 * Serializable entity whose keyId gives the key for DbHelper's map queries.
 */
package com.fendatia.db;

import java.io.Serializable;

public interface IEntity<T> extends Serializable {
    T keyId();
}
