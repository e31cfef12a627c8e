package app.base

/**
 * The contract that BaseInterface extends; it declares no members.
 */
interface BaseContract
