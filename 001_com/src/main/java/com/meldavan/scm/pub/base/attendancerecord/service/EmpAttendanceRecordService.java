/*
 * Transactional Spring service for attendance records; its behaviour comes from
 * AbstractEOTService, and this class only supplies the DAO that it works through.
 */
package com.meldavan.scm.pub.base.attendancerecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 员工考勤记录
 */
@Service("empAttendanceRecordService")
@Transactional
public class EmpAttendanceRecordService extends AbstractEOTService {
	Logger logger = Logger.getLogger(EmpAttendanceRecordService.class);

	public EmpAttendanceRecordService() {
	}

	/**
	 * Injected through setDao with the bean named empAttendanceRecordDao; getDao returns null
	 * until that setter has run.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("empAttendanceRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
