package com.midarel.eventbus.events;

/**
 * Posted after the company certificate was submitted.
 */
public class CertifyCompEvent {
}
