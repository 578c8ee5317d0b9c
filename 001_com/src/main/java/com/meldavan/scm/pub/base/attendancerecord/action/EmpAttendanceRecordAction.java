/*
 * Spring server action for employee attendance records that only carries the EOTService passed to
 * setService under the qualifier empAttendanceRecordService. The public field and getService hold
 * the same reference, and it stays null until Spring injects it.
 */
package com.meldavan.scm.pub.base.attendancerecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * EmpAttendanceRecord Action
 *
 */
@Component
public class EmpAttendanceRecordAction extends EOTServerAction {
	
	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(EmpAttendanceRecordAction.class);
	public EOTService service;	
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("empAttendanceRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
