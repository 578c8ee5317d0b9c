/*
 * Default Spring service named erpInfServiceImp that gives ErpInfService a DAO and empty steps;
 * getDao returns the injected erpInfDaoImp bean for the base class. read() returns null, so
 * execute() stops before touching any record, and because lockData returns null and both checks
 * return false, no record would reach insertOrUpdate even if read returned data.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.server.dao.EOTDao;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 接口程序基类的默认空实现
 */
@Service("erpInfServiceImp")
@Transactional
public class ErpInfServiceImp extends ErpInfService{
	
	/**
	 * 本操作需要的DAO对象，通过注入方式设置
	 */
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("erpInfDaoImp")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	public List read() throws Exception {
		//不在本类实现，返回空值
		return null;
	}
	
	@Override
	public boolean notNullCheck(Map dataMap) throws Exception {
		//本操作留空，不在本方法中实现，提供给子类操作，也主要是子类操作的部分
		return false;
	}
	@Override
	public boolean dataScaleCheck(Map dataMap) throws Exception {
		//本操作留空，不在本方法中实现，提供给子类操作，也主要是子类操作的部分
		return false;
	}
	@Override
	public void insertOrUpdate(Map dataMap) throws Exception{
		//不在当前实现，提供给子类，具体看子类
	}
	@Override
	public void exceptionHandler(Map dataMap, String errorMsg) {
		//不在本类实现
	}
	@Override
	public void backup(Map dataMap) {
		//不在本类实现
	}
	@Override
	public void feedback(Map dataMap)throws Exception {
		//不在本类实现
	}

	@Override
	public Map lockData(Map dataMap) throws Exception {
		//不在本类实现，返回空值
		return null;
	}
}
