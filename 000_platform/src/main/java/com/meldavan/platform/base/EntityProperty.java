package com.meldavan.platform.base;

import java.io.Serializable;

/**
 * Describes an entity for the workflow: its class, the name of its key property and the key of
 * the process definition that approves it.
 */
public class EntityProperty implements Serializable {

	private static final long serialVersionUID = 1L;

	private Class<? extends EOTEntity> entityClass;
	private String keyPropertyName;
	private String processName;

	public EntityProperty(Class<? extends EOTEntity> entityClass, String keyPropertyName, String processName) {
		this.entityClass = entityClass;
		this.keyPropertyName = keyPropertyName;
		this.processName = processName;
	}

	public Class<? extends EOTEntity> getEntityClass() {
		return entityClass;
	}

	public String getKeyPropertyName() {
		return keyPropertyName;
	}

	public String getProcessName() {
		return processName;
	}
}
