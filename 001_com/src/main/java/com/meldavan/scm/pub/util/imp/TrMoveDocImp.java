/*
 * Declares the accessors for an adjustment header. It holds its stadjustid, the storage it applies
 * to, dates, the adjusting and input employees, a memo, several Long flag and type codes, and its
 * detail rows as a List.
 */
package com.meldavan.scm.pub.util.imp;

import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import java.util.Date;
import java.util.List;

public interface TrMoveDocImp{

	public  Long  getStadjustid();

	public  void  setStadjustid(Long stadjustid);

	/**
	 * Storage appears both as an object and as storageid, each with its own setter. The two can
	 * fall out of step if only one of them is set.
	 */
	public  Storage  getStorage();

	public  void  setStorage(Storage storage);

	public  Long  getStorageid();

	public  void  setStorageid(Long storageid);

	public  Long  getEotstatus();

	public  void  setEotstatus(Long eotstatus);

	public  Long  getGotflag();

	public  void  setGotflag(Long gotflag);

	public  Date  getAdjustdate();

	public  void  setAdjustdate(Date adjustdate);

	public  Employee  getAdjustMan();

	public  void  setAdjustMan(Employee employee);

	public  Long  getUsestatus();

	public  void  setUsestatus(Long usestatus);

	public  Long  getMoveflag();

	public  void  setMoveflag(Long moveflag);

	public  Long  getAutomove();

	public  void  setAutomove(Long automove);

	public  Long  getPrintflag();

	public  void  setPrintflag(Long printflag);

	public  Long  getStadjusttype();

	public  void  setStadjusttype(Long stadjusttype);

	public  String  getMemo();

	public  void  setMemo(String memo);

	public  Long  getStadjreason();

	public  void  setStadjreason(Long stadjreason);

	public  Employee  getInputMan();

	public  void  setInputMan(Employee employee);

	public  Date  getCredate();

	public  void  setCredate(Date credate);

	/**
	 * This is a raw List with no enforced element type, so callers must cast each element.
	 */
	public  List        getTrMoveDtls();

	public  void    setTrMoveDtls(List trMoveDtls);

	
}
