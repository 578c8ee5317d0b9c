/*
 * Reuses every mapping and method of MedcheckReport unchanged, adding only the NoRuleEntity
 * interface.
 */
package com.meldavan.scm.gsp.base.medcheckreport.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 药检报告单高级搜索
 *
 *
 */
public class MedcheckReportSearch extends MedcheckReport implements NoRuleEntity{
    private static final long serialVersionUID = 1L;


}
