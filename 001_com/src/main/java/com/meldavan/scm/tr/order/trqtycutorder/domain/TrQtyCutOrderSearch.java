/*
 * Extends TrQtyCutOrder and implements NoRuleEntity without adding any fields or methods of its
 * own.
 */
package com.meldavan.scm.tr.order.trqtycutorder.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * <pre>
 * 库存整理通知模块实体类
 * </pre>
 */
public class TrQtyCutOrderSearch extends TrQtyCutOrder implements NoRuleEntity {

  private static final long serialVersionUID = 1L;

}
