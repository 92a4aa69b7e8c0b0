package com.cydalix.common.model;

/**
 * A user behaviour (its type and source are byte constants).
 */
public interface IBehaviour {
}
