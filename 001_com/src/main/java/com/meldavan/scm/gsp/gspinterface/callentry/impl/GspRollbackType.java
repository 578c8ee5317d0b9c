/*
 * Maps each rollback source code (comefrom, "1" to "8") to the BMS document table and primary-key
 * column it refers to. getGspRollbackTypeByComefrom turns a stored code back into its constant. It
 * also nests ApproveData, a plain holder that keeps company, agent, business date and entry IDs as
 * strings.
 */
package com.meldavan.scm.gsp.gspinterface.callentry.impl;

import com.meldavan.scm.gsp.exception.GSPError;

/**
 * GSP回退单据类型与BMS单据表的对应关系枚举
 */
public enum GspRollbackType{
	SU_CON_CON("1","BMS_SU_CON_DOC","SUCONID"),
	SU_RETURN("2","BMS_SU_DOC","SUDOCID"),
	RE("3","BMS_ST_RE_DOC","REID"), 
	RG("4","BMS_ST_RG_DOC","RGID"),
	ST_IN("5","BMS_ST_IO_DOC","INOUTID"),
	/**
	 * ST_IN and ST_OUT share the table BMS_ST_IO_DOC and differ only in their key column.
	 */
	ST_OUT("6","BMS_ST_IO_DOC","TRDTLID"),
	TRANS("7","BMS_TRANSCONTROL_DOC","ROADID"),
	FIX("8","BMS_TR_DTL","TRDTLID");
	private  String tableName;
    private  String pkIDName;//主键字段名称
    private  String comefrom;//来源类型编号


    /**
     * Scans values() in order and returns the first constant whose code equals the argument. A
     * null or unknown code ends in GSPError rather than a null return.
     */
    public static GspRollbackType getGspRollbackTypeByComefrom(String comefrom) throws GSPError{
    	for(GspRollbackType gspRollbackType : GspRollbackType.values()){
    		if(gspRollbackType.getComefrom().equals(comefrom)){
    			return gspRollbackType;
    		}
    	}
    	throw new GSPError("GspRollbackType.该类型枚举实例未定义");
    }
    
	public static class ApproveData{
		private String companyID;
		private String agentID;
		private String businessDate;
		private String entryID;
		public String getCompanyID() {
			return companyID;
		}
		public String getAgentID() {
			return agentID;
		}
		public String getBusinessDate() {
			return businessDate;
		}
		public String getEntryID() {
			return entryID;
		}
		public void setCompanyID(String companyID) {
			this.companyID = companyID;
		}
		public void setAgentID(String agentID) {
			this.agentID = agentID;
		}
		public void setBusinessDate(String businessDate) {
			this.businessDate = businessDate;
		}
		public void setEntryID(String entryID) {
			this.entryID = entryID;
		}
	}
    
    /**
     * The arguments come in the order code, table, key column, matching the constant declarations
     * above.
     */
    GspRollbackType(String comefrom,String tableName,String pkIDName){
        this.tableName = tableName;
        this.pkIDName = pkIDName;
        this.comefrom = comefrom;
    }

	public String getComefrom() {
		return comefrom;
	}

	/**
	 * Changes the code on the shared enum constant, so every later lookup by comefrom sees the new
	 * value.
	 */
	public void setComefrom(String comefrom) {
		this.comefrom = comefrom;
	}
}
