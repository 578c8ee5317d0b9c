/*
 * Abstract base that adds nothing to PubService except a private logger bound to StService.
 */
package com.meldavan.scm.st.service;

import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class StService extends PubService {

    //日志对象
    private Logger logger = LoggerFactory.getLogger(StService.class);

}
