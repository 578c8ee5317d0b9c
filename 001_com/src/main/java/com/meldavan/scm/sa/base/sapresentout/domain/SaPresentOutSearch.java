package com.meldavan.scm.sa.base.sapresentout.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * <pre>
 * 业务对象SaPresentOut的运行态对象
 * </pre>
 */
public class SaPresentOutSearch extends SaPresentOut implements NoRuleEntity {

	/** 序列化唯一ID */
	private static final long serialVersionUID = 1L;

}
