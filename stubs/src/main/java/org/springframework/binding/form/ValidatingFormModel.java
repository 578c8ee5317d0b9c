/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the form model type the forms
 * hand out (getFormModel()).
 */
package org.springframework.binding.form;

public interface ValidatingFormModel extends ConfigurableFormModel, HierarchicalFormModel {
}
