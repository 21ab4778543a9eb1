package com.alrofen.event

/**
 * A subscription was bought.
 */
class PayEvent
