package com.meldavan.scm.tr.base.storer.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StorerSearch extends Storer implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
