/*
 * ModelManage subtype tagged with NoRuleEntity; the view uses it as the search form's backing
 * object.
 */
package com.meldavan.scm.pub.base.modelmanage.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ModelManageSearch extends ModelManage implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
