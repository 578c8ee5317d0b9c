package com.meldavan.platform.base;

/**
 * Marks objects bound to search forms: the validation rules registered for the entity class
 * do not apply to them.
 */
public interface NoRuleEntity {
}
