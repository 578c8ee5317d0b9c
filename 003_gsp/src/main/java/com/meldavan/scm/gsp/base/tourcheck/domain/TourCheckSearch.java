/*
 * A TourCheck subtype tagged with NoRuleEntity that adds no fields or behaviour.
 */
package com.meldavan.scm.gsp.base.tourcheck.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * GSP巡检表搜索模型.
 */
public class TourCheckSearch extends TourCheck implements NoRuleEntity {

    private static final long serialVersionUID = 1L;

}
