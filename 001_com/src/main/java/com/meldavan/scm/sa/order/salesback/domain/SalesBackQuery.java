/*
 * Holds one HighQuery criterion per filterable column, each created up front with the Java type of
 * its values (Long, Date, String or BigDecimal). Columns reached through a related object also get
 * a dotted path such as "customer.customid". Callers read or swap criteria through plain getters
 * and setters; nothing here validates, combines or evaluates them. getAllProperties exposes a
 * fixed subset of 21 of these names, written by hand rather than derived from the fields, so the
 * two must be kept in step when a column is added or renamed.
 */
package com.meldavan.scm.sa.order.salesback.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SalesBackQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * salesid is built with its value type only and, like every field in this class, starts
	 * non-null. It is also among the 21 names getAllProperties returns.
	 */
	private HighQuery salesid = new HighQuery(Long.class);
	/**
	 * The second argument is the dotted path approveMan.employeeId rather than the field's own
	 * name. Six criteria here end in employeeId, reached through approveMan, receiveMan, printMan,
	 * saler, confirmMan and inputMan.
	 */
	private HighQuery approvemanid = new HighQuery(Long.class, "approveMan.employeeId");
	/**
	 * Date-typed; none of the Date criteria in this class is given a path argument.
	 */
	private HighQuery approvedate = new HighQuery(Date.class);
	/**
	 * String-typed, as are wmsdescr and memo; none of these three appears in getAllProperties.
	 */
	private HighQuery approvememo = new HighQuery(String.class);
	/**
	 * assessdate, usestatus and receiveflag are kept as criteria but left out of the
	 * getAllProperties list.
	 */
	private HighQuery assessdate = new HighQuery(Date.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery receiveflag = new HighQuery(Long.class);
	/**
	 * receivemanid uses the path receiveMan.employeeId, yet unlike approvemanid and printmanid it
	 * is not among the listed properties.
	 */
	private HighQuery receivemanid = new HighQuery(Long.class, "receiveMan.employeeId");
	private HighQuery receivedate = new HighQuery(Date.class);
	/**
	 * printcount is a Long criterion with no path and is not listed.
	 */
	private HighQuery printcount = new HighQuery(Long.class);
	/**
	 * printmanid and printdate are both in getAllProperties, with printmanid reached through
	 * printMan.employeeId.
	 */
	private HighQuery printmanid = new HighQuery(Long.class, "printMan.employeeId");
	private HighQuery printdate = new HighQuery(Date.class);
	/**
	 * comefrom and sacertid hold Long criteria without paths and are not listed.
	 */
	private HighQuery comefrom = new HighQuery(Long.class);
	private HighQuery sacertid = new HighQuery(Long.class);
	
	
	//查询退货登记、渠道	
	private HighQuery rgid = new HighQuery(Long.class, "checkDoc.rgid");
	/**
	 * The path agent.agentid ends in the field's own name. rgid, declared just above under the
	 * same note, uses checkDoc.rgid and, unlike agentid, is not listed.
	 */
	private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");
	/**
	 * toedistatus, invalidstatus and setdays are pathless Long criteria outside the listed names.
	 */
	private HighQuery toedistatus = new HighQuery(Long.class);
	
	private HighQuery invalidstatus = new HighQuery(Long.class);
	private HighQuery setdays = new HighQuery(Long.class);
	/**
	 * awardrate and punishrate spell out java.math.BigDecimal even though BigDecimal is imported;
	 * both forms name the same class used for total.
	 */
	private HighQuery awardrate = new HighQuery(java.math.BigDecimal.class);
	private HighQuery punishrate = new HighQuery(java.math.BigDecimal.class);
	/**
	 * placesupplyid through wmsdate form a block of four criteria, none with a path and none
	 * listed.
	 */
	private HighQuery placesupplyid = new HighQuery(Long.class);
	private HighQuery nowmsflag = new HighQuery(Long.class);
	private HighQuery wmsdescr = new HighQuery(String.class);
	private HighQuery wmsdate = new HighQuery(Date.class);
	
	/**
	 * credate is one of four Date criteria in getAllProperties, with approvedate, printdate and
	 * confirmdate.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * customid goes through customer.customid. settletypeid, entryid and fmid follow the same
	 * pattern of related object then id, and each has a listed name.
	 */
	private HighQuery customid = new HighQuery(Long.class, "customer.customid");
	/**
	 * sa_mode is listed but fix_mode is not; the underscore in these names carries into their
	 * getters, getSa_mode and getFix_mode.
	 */
	private HighQuery sa_mode = new HighQuery(Long.class);
	private HighQuery fix_mode = new HighQuery(Long.class);
	/**
	 * invtype has no path here and is listed.
	 */
	private HighQuery invtype = new HighQuery(Long.class);
	private HighQuery settletypeid = new HighQuery(Long.class, "settleType.settletypeid");
	private HighQuery salerid = new HighQuery(Long.class, "saler.employeeId");
	/**
	 * The path salesDept.deptId ends in deptId, so the last path segment differs from the field
	 * name; targetposid with targetpos.tranposid does the same.
	 */
	private HighQuery salesdeptid = new HighQuery(Long.class, "salesDept.deptId");
	/**
	 * delivermethod, tranmethod, urgentflag and tranpriority are pathless Long criteria outside
	 * the listed names.
	 */
	private HighQuery delivermethod = new HighQuery(Long.class);
	private HighQuery tranmethod = new HighQuery(Long.class);
	/**
	 * targetposid has a path but, unlike salerid and salesdeptid, is not listed.
	 */
	private HighQuery targetposid = new HighQuery(Long.class, "targetpos.tranposid");
	private HighQuery urgentflag = new HighQuery(Long.class);
	private HighQuery tranpriority = new HighQuery(Long.class);
	/**
	 * targetdate and total are kept as criteria but neither appears in getAllProperties.
	 */
	private HighQuery targetdate = new HighQuery(Date.class);
	private HighQuery total = new HighQuery(BigDecimal.class);
	/**
	 * confirmanid uses confirmMan.employeeId and inputmanid uses inputMan.employeeId; both are
	 * listed.
	 */
	private HighQuery confirmanid = new HighQuery(Long.class, "confirmMan.employeeId");
	private HighQuery confirmdate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	private HighQuery memo = new HighQuery(String.class);
	/**
	 * dtl_lines, satypeid, initflag and stsetid are pathless Long criteria left out of the listed
	 * names.
	 */
	private HighQuery dtl_lines = new HighQuery(Long.class);
	private HighQuery satypeid = new HighQuery(Long.class);
	private HighQuery initflag = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
	private HighQuery stsetid = new HighQuery(Long.class);
	private HighQuery fmid = new HighQuery(Long.class, "forMoney.fmid");
	/**
	 * exchange, credit and recmoney, like awardrate and punishrate, are BigDecimal criteria not in
	 * the listed names.
	 */
	private HighQuery exchange = new HighQuery(java.math.BigDecimal.class);
	private HighQuery creditflag = new HighQuery(Long.class);
	private HighQuery credit = new HighQuery(java.math.BigDecimal.class);
	private HighQuery recmoney = new HighQuery(java.math.BigDecimal.class);
	/**
	 * creditdaysflag is not listed while creditdays, on the next line, is; recdate and
	 * lowpriceflag are also left out.
	 */
	private HighQuery creditdaysflag = new HighQuery(Long.class);
	private HighQuery creditdays = new HighQuery(Long.class);
	private HighQuery recdate = new HighQuery(Date.class);
	private HighQuery lowpriceflag = new HighQuery(Long.class);
	/**
	 * approveflag and saclassid close the field block and are both listed, saclassid as the last
	 * name.
	 */
	private HighQuery approveflag = new HighQuery(Long.class);
	private HighQuery saclassid = new HighQuery(Long.class);
	
	



	
	/**
	 * @return the salesid
	 */
	public HighQuery getSalesid() {
		// Hands back the held instance, not a copy, so later calls see whatever the caller does to
		// it.
		return salesid;
	}

	/**
	 * @param salesid the salesid to set
	 */
	public void setSalesid(HighQuery salesid) {
		// Replaces the preset criterion outright; passing null leaves getSalesid returning null. A
		// replacement must bring its own value type because Long.class is not reapplied.
		this.salesid = salesid;
	}

	/**
	 * @return the approvemanid
	 */
	public HighQuery getApprovemanid() {
		return approvemanid;
	}

	/**
	 * @param approvemanid the approvemanid to set
	 */
	public void setApprovemanid(HighQuery approvemanid) {
		// A replacement drops the approveMan.employeeId path set at construction unless it is
		// built with that path too.
		this.approvemanid = approvemanid;
	}

	/**
	 * @return the approvedate
	 */
	public HighQuery getApprovedate() {
		return approvedate;
	}

	/**
	 * @param approvedate the approvedate to set
	 */
	public void setApprovedate(HighQuery approvedate) {
		this.approvedate = approvedate;
	}

	/**
	 * @return the approvememo
	 */
	public HighQuery getApprovememo() {
		return approvememo;
	}

	/**
	 * @param approvememo the approvememo to set
	 */
	public void setApprovememo(HighQuery approvememo) {
		this.approvememo = approvememo;
	}

	/**
	 * @return the assessdate
	 */
	public HighQuery getAssessdate() {
		return assessdate;
	}

	/**
	 * @param assessdate the assessdate to set
	 */
	public void setAssessdate(HighQuery assessdate) {
		this.assessdate = assessdate;
	}

	/**
	 * @return the usestatus
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * @param usestatus the usestatus to set
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * @return the receiveflag
	 */
	public HighQuery getReceiveflag() {
		return receiveflag;
	}

	/**
	 * @param receiveflag the receiveflag to set
	 */
	public void setReceiveflag(HighQuery receiveflag) {
		this.receiveflag = receiveflag;
	}

	/**
	 * @return the receivemanid
	 */
	public HighQuery getReceivemanid() {
		return receivemanid;
	}

	/**
	 * @param receivemanid the receivemanid to set
	 */
	public void setReceivemanid(HighQuery receivemanid) {
		// The receiveMan.employeeId path lives only in the initial object, so a new HighQuery
		// needs it supplied again.
		this.receivemanid = receivemanid;
	}

	/**
	 * @return the receivedate
	 */
	public HighQuery getReceivedate() {
		return receivedate;
	}

	/**
	 * @param receivedate the receivedate to set
	 */
	public void setReceivedate(HighQuery receivedate) {
		this.receivedate = receivedate;
	}

	/**
	 * @return the printcount
	 */
	public HighQuery getPrintcount() {
		return printcount;
	}

	/**
	 * @param printcount the printcount to set
	 */
	public void setPrintcount(HighQuery printcount) {
		this.printcount = printcount;
	}

	/**
	 * @return the printmanid
	 */
	public HighQuery getPrintmanid() {
		return printmanid;
	}

	/**
	 * @param printmanid the printmanid to set
	 */
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	/**
	 * @return the printdate
	 */
	public HighQuery getPrintdate() {
		return printdate;
	}

	/**
	 * @param printdate the printdate to set
	 */
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	/**
	 * @return the comefrom
	 */
	public HighQuery getComefrom() {
		return comefrom;
	}

	/**
	 * @param comefrom the comefrom to set
	 */
	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	/**
	 * @return the sacertid
	 */
	public HighQuery getSacertid() {
		return sacertid;
	}

	/**
	 * @param sacertid the sacertid to set
	 */
	public void setSacertid(HighQuery sacertid) {
		this.sacertid = sacertid;
	}

	/**
	 * @return the rgid
	 */
	public HighQuery getRgid() {
		return rgid;
	}

	/**
	 * @param rgid the rgid to set
	 */
	public void setRgid(HighQuery rgid) {
		this.rgid = rgid;
	}

	/**
	 * @return the agentid
	 */
	public HighQuery getAgentid() {
		return agentid;
	}

	/**
	 * @param agentid the agentid to set
	 */
	public void setAgentid(HighQuery agentid) {
		// Replacing agentid discards the agent.agentid path unless the new object repeats it.
		this.agentid = agentid;
	}

	/**
	 * @return the toedistatus
	 */
	public HighQuery getToedistatus() {
		return toedistatus;
	}

	/**
	 * @param toedistatus the toedistatus to set
	 */
	public void setToedistatus(HighQuery toedistatus) {
		this.toedistatus = toedistatus;
	}

	/**
	 * @return the invalidstatus
	 */
	public HighQuery getInvalidstatus() {
		return invalidstatus;
	}

	/**
	 * @param invalidstatus the invalidstatus to set
	 */
	public void setInvalidstatus(HighQuery invalidstatus) {
		this.invalidstatus = invalidstatus;
	}

	/**
	 * @return the setdays
	 */
	public HighQuery getSetdays() {
		return setdays;
	}

	/**
	 * @param setdays the setdays to set
	 */
	public void setSetdays(HighQuery setdays) {
		this.setdays = setdays;
	}

	/**
	 * @return the awardrate
	 */
	public HighQuery getAwardrate() {
		return awardrate;
	}

	/**
	 * @param awardrate the awardrate to set
	 */
	public void setAwardrate(HighQuery awardrate) {
		this.awardrate = awardrate;
	}

	/**
	 * @return the punishrate
	 */
	public HighQuery getPunishrate() {
		return punishrate;
	}

	/**
	 * @param punishrate the punishrate to set
	 */
	public void setPunishrate(HighQuery punishrate) {
		this.punishrate = punishrate;
	}

	/**
	 * @return the placesupplyid
	 */
	public HighQuery getPlacesupplyid() {
		return placesupplyid;
	}

	/**
	 * @param placesupplyid the placesupplyid to set
	 */
	public void setPlacesupplyid(HighQuery placesupplyid) {
		this.placesupplyid = placesupplyid;
	}

	/**
	 * @return the nowmsflag
	 */
	public HighQuery getNowmsflag() {
		return nowmsflag;
	}

	/**
	 * @param nowmsflag the nowmsflag to set
	 */
	public void setNowmsflag(HighQuery nowmsflag) {
		this.nowmsflag = nowmsflag;
	}

	/**
	 * @return the wmsdescr
	 */
	public HighQuery getWmsdescr() {
		return wmsdescr;
	}

	/**
	 * @param wmsdescr the wmsdescr to set
	 */
	public void setWmsdescr(HighQuery wmsdescr) {
		this.wmsdescr = wmsdescr;
	}

	/**
	 * @return the wmsdate
	 */
	public HighQuery getWmsdate() {
		return wmsdate;
	}

	/**
	 * @param wmsdate the wmsdate to set
	 */
	public void setWmsdate(HighQuery wmsdate) {
		this.wmsdate = wmsdate;
	}

	/**
	 * @return the credate
	 */
	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * @param credate the credate to set
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * @return the customid
	 */
	public HighQuery getCustomid() {
		return customid;
	}

	/**
	 * @param customid the customid to set
	 */
	public void setCustomid(HighQuery customid) {
		// The customer.customid path is lost on replacement unless the caller rebuilds the
		// criterion with it.
		this.customid = customid;
	}

	/**
	 * @return the sa_mode
	 */
	public HighQuery getSa_mode() {
		return sa_mode;
	}

	/**
	 * @param sa_mode the sa_mode to set
	 */
	public void setSa_mode(HighQuery sa_mode) {
		this.sa_mode = sa_mode;
	}

	/**
	 * @return the fix_mode
	 */
	public HighQuery getFix_mode() {
		return fix_mode;
	}

	/**
	 * @param fix_mode the fix_mode to set
	 */
	public void setFix_mode(HighQuery fix_mode) {
		this.fix_mode = fix_mode;
	}

	/**
	 * @return the invtype
	 */
	public HighQuery getInvtype() {
		return invtype;
	}

	/**
	 * @param invtype the invtype to set
	 */
	public void setInvtype(HighQuery invtype) {
		this.invtype = invtype;
	}

	/**
	 * @return the settletypeid
	 */
	public HighQuery getSettletypeid() {
		return settletypeid;
	}

	/**
	 * @param settletypeid the settletypeid to set
	 */
	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid = settletypeid;
	}

	/**
	 * @return the salerid
	 */
	public HighQuery getSalerid() {
		return salerid;
	}

	/**
	 * @param salerid the salerid to set
	 */
	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}

	/**
	 * @return the salesdeptid
	 */
	public HighQuery getSalesdeptid() {
		return salesdeptid;
	}

	/**
	 * @param salesdeptid the salesdeptid to set
	 */
	public void setSalesdeptid(HighQuery salesdeptid) {
		// A criterion passed here replaces the one built with salesDept.deptId; that path is not
		// added back.
		this.salesdeptid = salesdeptid;
	}

	/**
	 * @return the delivermethod
	 */
	public HighQuery getDelivermethod() {
		return delivermethod;
	}

	/**
	 * @param delivermethod the delivermethod to set
	 */
	public void setDelivermethod(HighQuery delivermethod) {
		this.delivermethod = delivermethod;
	}

	/**
	 * @return the tranmethod
	 */
	public HighQuery getTranmethod() {
		return tranmethod;
	}

	/**
	 * @param tranmethod the tranmethod to set
	 */
	public void setTranmethod(HighQuery tranmethod) {
		this.tranmethod = tranmethod;
	}

	/**
	 * @return the targetposid
	 */
	public HighQuery getTargetposid() {
		return targetposid;
	}

	/**
	 * @param targetposid the targetposid to set
	 */
	public void setTargetposid(HighQuery targetposid) {
		// Replacement keeps no trace of targetpos.tranposid; the argument is stored as given.
		this.targetposid = targetposid;
	}

	/**
	 * @return the urgentflag
	 */
	public HighQuery getUrgentflag() {
		return urgentflag;
	}

	/**
	 * @param urgentflag the urgentflag to set
	 */
	public void setUrgentflag(HighQuery urgentflag) {
		this.urgentflag = urgentflag;
	}

	/**
	 * @return the tranpriority
	 */
	public HighQuery getTranpriority() {
		return tranpriority;
	}

	/**
	 * @param tranpriority the tranpriority to set
	 */
	public void setTranpriority(HighQuery tranpriority) {
		this.tranpriority = tranpriority;
	}

	/**
	 * @return the targetdate
	 */
	public HighQuery getTargetdate() {
		return targetdate;
	}

	/**
	 * @param targetdate the targetdate to set
	 */
	public void setTargetdate(HighQuery targetdate) {
		this.targetdate = targetdate;
	}

	/**
	 * @return the total
	 */
	public HighQuery getTotal() {
		return total;
	}

	/**
	 * @param total the total to set
	 */
	public void setTotal(HighQuery total) {
		this.total = total;
	}

	/**
	 * @return the confirmanid
	 */
	public HighQuery getConfirmanid() {
		return confirmanid;
	}

	/**
	 * @param confirmanid the confirmanid to set
	 */
	public void setConfirmanid(HighQuery confirmanid) {
		// Storing a different object here drops confirmMan.employeeId, the path this field was
		// built with.
		this.confirmanid = confirmanid;
	}

	/**
	 * @return the confirmdate
	 */
	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	/**
	 * @param confirmdate the confirmdate to set
	 */
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	/**
	 * @return the inputmanid
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * @param inputmanid the inputmanid to set
	 */
	public void setInputmanid(HighQuery inputmanid) {
		// inputMan.employeeId, like the other employeeId paths, exists only in the initial
		// criterion and is not re-added here.
		this.inputmanid = inputmanid;
	}

	/**
	 * @return the memo
	 */
	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * @param memo the memo to set
	 */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * @return the dtl_lines
	 */
	public HighQuery getDtl_lines() {
		return dtl_lines;
	}

	/**
	 * @param dtl_lines the dtl_lines to set
	 */
	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	/**
	 * @return the satypeid
	 */
	public HighQuery getSatypeid() {
		return satypeid;
	}

	/**
	 * @param satypeid the satypeid to set
	 */
	public void setSatypeid(HighQuery satypeid) {
		this.satypeid = satypeid;
	}

	/**
	 * @return the initflag
	 */
	public HighQuery getInitflag() {
		return initflag;
	}

	/**
	 * @param initflag the initflag to set
	 */
	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}

	/**
	 * @return the entryid
	 */
	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * @param entryid the entryid to set
	 */
	public void setEntryid(HighQuery entryid) {
		// entry.entryid is not reattached to a replacement stored here.
		this.entryid = entryid;
	}

	/**
	 * @return the stsetid
	 */
	public HighQuery getStsetid() {
		return stsetid;
	}

	/**
	 * @param stsetid the stsetid to set
	 */
	public void setStsetid(HighQuery stsetid) {
		this.stsetid = stsetid;
	}

	/**
	 * @return the fmid
	 */
	public HighQuery getFmid() {
		return fmid;
	}

	/**
	 * @param fmid the fmid to set
	 */
	public void setFmid(HighQuery fmid) {
		// The initial path forMoney.fmid is not restored when a different HighQuery is stored
		// here.
		this.fmid = fmid;
	}

	/**
	 * @return the exchange
	 */
	public HighQuery getExchange() {
		return exchange;
	}

	/**
	 * @param exchange the exchange to set
	 */
	public void setExchange(HighQuery exchange) {
		this.exchange = exchange;
	}

	/**
	 * @return the creditflag
	 */
	public HighQuery getCreditflag() {
		return creditflag;
	}

	/**
	 * @param creditflag the creditflag to set
	 */
	public void setCreditflag(HighQuery creditflag) {
		this.creditflag = creditflag;
	}

	/**
	 * @return the credit
	 */
	public HighQuery getCredit() {
		return credit;
	}

	/**
	 * @param credit the credit to set
	 */
	public void setCredit(HighQuery credit) {
		this.credit = credit;
	}

	/**
	 * @return the recmoney
	 */
	public HighQuery getRecmoney() {
		return recmoney;
	}

	/**
	 * @param recmoney the recmoney to set
	 */
	public void setRecmoney(HighQuery recmoney) {
		this.recmoney = recmoney;
	}

	/**
	 * @return the creditdaysflag
	 */
	public HighQuery getCreditdaysflag() {
		return creditdaysflag;
	}

	/**
	 * @param creditdaysflag the creditdaysflag to set
	 */
	public void setCreditdaysflag(HighQuery creditdaysflag) {
		this.creditdaysflag = creditdaysflag;
	}

	/**
	 * @return the creditdays
	 */
	public HighQuery getCreditdays() {
		return creditdays;
	}

	/**
	 * @param creditdays the creditdays to set
	 */
	public void setCreditdays(HighQuery creditdays) {
		this.creditdays = creditdays;
	}

	/**
	 * @return the recdate
	 */
	public HighQuery getRecdate() {
		return recdate;
	}

	/**
	 * @param recdate the recdate to set
	 */
	public void setRecdate(HighQuery recdate) {
		this.recdate = recdate;
	}

	/**
	 * @return the lowpriceflag
	 */
	public HighQuery getLowpriceflag() {
		return lowpriceflag;
	}

	/**
	 * @param lowpriceflag the lowpriceflag to set
	 */
	public void setLowpriceflag(HighQuery lowpriceflag) {
		this.lowpriceflag = lowpriceflag;
	}

	/**
	 * @return the approveflag
	 */
	public HighQuery getApproveflag() {
		return approveflag;
	}

	/**
	 * @param approveflag the approveflag to set
	 */
	public void setApproveflag(HighQuery approveflag) {
		this.approveflag = approveflag;
	}

	/**
	 * @return the saclassid
	 */
	public HighQuery getSaclassid() {
		return saclassid;
	}

	/**
	 * @param saclassid the saclassid to set
	 */
	public void setSaclassid(HighQuery saclassid) {
		this.saclassid = saclassid;
	}

	/**
	 * Always returns 0 and never reads arg0, so any two instances, or an instance and null,
	 * compare as equal. A stable sort therefore leaves them in their input order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// A new array on each call, so changing it does not affect later results. Its order is
		// hand-picked rather than following field declaration order, and every name in it has a
		// matching field and getter.
		return new String[] {"approvemanid","approvedate","printmanid",
				"printdate",
				"agentid","salerid","salesdeptid","confirmanid",
				"confirmdate","inputmanid",
				"entryid",
				"fmid","creditdays",
				"approveflag","salesid","customid",
				"sa_mode","invtype",
				"settletypeid","credate", "saclassid"};
	}

	public String getDescription() {
		// Returns null, so callers that display or compare descriptions must handle null.
		return null;
	}

}
