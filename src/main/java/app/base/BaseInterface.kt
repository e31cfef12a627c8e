/*
 * Declares an interface that inherits everything from BaseContract and adds no members of its own.
 */
package app.base

interface BaseInterface : BaseContract
