/*
 * Holds one HighQuery criterion per column of the adjustment-document header. Each is built with
 * the Java type of the matching SubShopPriceAlter field: Long for ids, status, level and flags;
 * String for the document number and memo; java.util.Date for the four dates. Each criterion is
 * created along with its field and is replaced only through its setter, so every getter returns a
 * non-null object unless null was set. No employee, place point or area objects are held, so
 * getAllProperties names only columns and the workflow and status entries.
 */
package com.meldavan.scm.retail.price.subshoppricealter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
* 移动端价格调整单
*/
public class SubShopPriceAlterQuery extends EOTEntity {

    /**
     * 移动端价格调整单序列化
     */
    private static final long serialVersionUID = 1L;

    /**
    * 移动端价格调整单ID
	*/
    private HighQuery pralterid = new HighQuery(java.lang.Long.class);

	/**
	 * Typed Long, like the sequence-generated pralterid of the entity.
	 */
	public void setPralterid(HighQuery pralterid) {
        this.pralterid = pralterid;
    }
    
    public HighQuery getPralterid() {
        return pralterid;
    }
	
    
    /**
    * 移动端价格调整单号
	*/
    private HighQuery approvedocno = new HighQuery(String.class);

	public void setApprovedocno(HighQuery approvedocno) {
        this.approvedocno = approvedocno;
    }
    
    public HighQuery getApprovedocno() {
        return approvedocno;
    }
	
    
    /**
    * 申请人ID
	*/
    private HighQuery approvemanid = new HighQuery(java.lang.Long.class);

	public void setApprovemanid(HighQuery approvemanid) {
        this.approvemanid = approvemanid;
    }
    
    public HighQuery getApprovemanid() {
        return approvemanid;
    }
	
    
    /**
    * 申请单据日期
	*/
    private HighQuery approvedate = new HighQuery(java.util.Date.class);

	/**
	 * The four date criteria use java.util.Date, the type of the entity's APPROVEDATE,
	 * PLANEXECDATE, EXECDATE and CREDATE fields.
	 */
	public void setApprovedate(HighQuery approvedate) {
        this.approvedate = approvedate;
    }
    
    public HighQuery getApprovedate() {
        return approvedate;
    }
	
    
    /**
    * 计划执行日期
	*/
    private HighQuery planexecdate = new HighQuery(java.util.Date.class);

	public void setPlanexecdate(HighQuery planexecdate) {
        this.planexecdate = planexecdate;
    }
    
    public HighQuery getPlanexecdate() {
        return planexecdate;
    }
	
    
    /**
    * 执行人ID
	*/
    private HighQuery execmanid = new HighQuery(java.lang.Long.class);

	public void setExecmanid(HighQuery execmanid) {
        this.execmanid = execmanid;
    }
    
    public HighQuery getExecmanid() {
        return execmanid;
    }
	
    
    /**
    * 执行日期
	*/
    private HighQuery execdate = new HighQuery(java.util.Date.class);

	public void setExecdate(HighQuery execdate) {
        this.execdate = execdate;
    }
    
    public HighQuery getExecdate() {
        return execdate;
    }
	
    
    /**
    * 执行状态
	*/
    private HighQuery usestatus = new HighQuery(java.lang.Long.class);

	/**
	 * Takes a HighQuery, so it overloads rather than overrides the base class's Long status
	 * setter, which the entity does override.
	 */
	public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }
    
    public HighQuery getUsestatus() {
        return usestatus;
    }
	
    
    /**
    * 批准级别
	*/
    private HighQuery alterlevel = new HighQuery(java.lang.Long.class);

	public void setAlterlevel(HighQuery alterlevel) {
        this.alterlevel = alterlevel;
    }
    
    public HighQuery getAlterlevel() {
        return alterlevel;
    }
	
    
    /**
    * 适用卖场
	*/
    private HighQuery areadocid = new HighQuery(java.lang.Long.class);

	public void setAreadocid(HighQuery areadocid) {
        this.areadocid = areadocid;
    }
    
    public HighQuery getAreadocid() {
        return areadocid;
    }
	
    
    /**
    * 适用位置点
	*/
    private HighQuery placepointid = new HighQuery(java.lang.Long.class);

	public void setPlacepointid(HighQuery placepointid) {
        this.placepointid = placepointid;
    }
    
    public HighQuery getPlacepointid() {
        return placepointid;
    }
	
    
    /**
    * 创建日期
	*/
    private HighQuery credate = new HighQuery(java.util.Date.class);

	public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    
    public HighQuery getCredate() {
        return credate;
    }
	
    
    /**
    * 填单人ID
	*/
    private HighQuery inputmanid = new HighQuery(java.lang.Long.class);

	/**
	 * Typed Long to match the stored inputmanid; the entity's inputMan display object has no
	 * criterion here.
	 */
	public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }
    
    public HighQuery getInputmanid() {
        return inputmanid;
    }
	
    
    /**
    * 备注
	*/
    private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
        this.memo = memo;
    }
    
    public HighQuery getMemo() {
        return memo;
    }
	
    
    /**
    * 自动执行标志
	*/
    private HighQuery autoexecflag = new HighQuery(java.lang.Long.class);

	public void setAutoexecflag(HighQuery autoexecflag) {
        this.autoexecflag = autoexecflag;
    }
    
    public HighQuery getAutoexecflag() {
        return autoexecflag;
    }
	
    
    /**
    * IMPORTID
	*/
    private HighQuery importid = new HighQuery(java.lang.Long.class);

	public void setImportid(HighQuery importid) {
        this.importid = importid;
    }
    
    public HighQuery getImportid() {
        return importid;
    }
	

    /**
     * Always 0, as in the entity classes.
     */
    public int compareTo(Object o) {

        return 0;
    }


    /**
     * Follows the column order of the entity's getllPropertiesNew, but uses plain ids such as
     * approvemanid and inputmanid in place of the employee paths.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "approvedocno", "approvemanid", "approvedate", "planexecdate", "execmanid", "execdate", "usestatus", "alterlevel", "areadocid", "placepointid", "credate", "inputmanid", "memo", "autoexecflag", "importid", "eotstatus", "processinstanceid", "wf_status", "pralterid" };
    }

    /**
     * Always null, matching the entity.
     */
    public String getDescription() {
        return null;
    }

}
