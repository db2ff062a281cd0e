/*
 * An empty class with no members, constructor parameters or behavior.
 */
package com.valneria.monkey.platform

class Placeholder
