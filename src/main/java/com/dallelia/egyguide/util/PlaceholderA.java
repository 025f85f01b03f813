/*
 * An empty abstract type with no members, which can only be subclassed and never instantiated.
 */
package com.dallelia.egyguide.util;

public abstract class PlaceholderA {
}
