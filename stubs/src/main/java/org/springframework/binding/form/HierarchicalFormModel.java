/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a form model with a parent and
 * child form models (master / detail forms).
 */
package org.springframework.binding.form;

public interface HierarchicalFormModel extends FormModel {

	HierarchicalFormModel getParent();

	void setParent(HierarchicalFormModel parent);

	HierarchicalFormModel[] getChildren();

	void addChild(HierarchicalFormModel child);

	void removeChild(HierarchicalFormModel child);
}
