package com.dortano.multicriteriasdk.obscure;

/**
 * Listener a caller of writeFrame hands in; writeFrame reports no write result to it.
 */
public interface WriteListener {
}
