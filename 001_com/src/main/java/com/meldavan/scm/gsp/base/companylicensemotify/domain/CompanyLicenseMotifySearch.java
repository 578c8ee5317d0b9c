package com.meldavan.scm.gsp.base.companylicensemotify.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 搜出组件用
 */
public class CompanyLicenseMotifySearch extends CompanyLicenseMotify implements NoRuleEntity {

    // Fields
    private static final long serialVersionUID = 1L;

}
