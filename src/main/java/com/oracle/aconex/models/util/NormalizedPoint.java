/*
 * Mutable pair of float x and y coordinates.
 */
package com.oracle.aconex.models.util;

public class NormalizedPoint
{
    public float x;
    public float y;
}
