/*
 * Spring service bean "frameService" with no operations of its own. It only gives the base service
 * the EOTDao bean named frameDao, injected through setDao and returned by getDao.
 */
package com.meldavan.scm.pub.oa.frame.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * the ser of Frame
 * 设置数据库连接的 EOTDao
 * 根据set方法确定变量的类型
 */
//一定要设置名字
@Service("frameService")
@Transactional
public class FrameService extends AbstractEOTService{

	/*配置日志打印*/
	Logger logger = Logger.getLogger(FrameService.class);
	
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks frameDao when more than one EOTDao bean exists.
	 */
	@Autowired
	@Qualifier("frameDao")
	// 一定要设置，如果是多数据源的话，那么要autowire 到这里才行
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
