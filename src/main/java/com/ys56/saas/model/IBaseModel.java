/*
 * Declares no members; BaseModel implements it.
 */
package com.ys56.saas.model;

public interface IBaseModel {
}
