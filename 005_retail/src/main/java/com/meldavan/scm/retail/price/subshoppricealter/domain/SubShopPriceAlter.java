/*
 * Maps one price-adjustment document header to table NGPCS_PR_ALTER_DOC and links it to its detail
 * lines, SubShopPriceAlterDtl, which point back through their subShopPriceAlter field. Scalar
 * columns such as inputmanid, execmanid, placepointid and areadocid hold plain ids. The matching
 * Employee, PlacepointDtl and RetailArea fields are marked @Transient, so the persistence layer
 * does not write them; they hold whatever objects are passed to their setters. Platform code
 * reaches the details by taking the child form ids from getChildsID and passing each one to
 * getChildDataByFormId. It reads field paths from getAllProperties and getllPropertiesNew.
 */
package com.meldavan.scm.retail.price.subshoppricealter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;

import java.util.ArrayList;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
* 移动端价格调整单
*/
@Entity
@Table(name = "NGPCS_PR_ALTER_DOC")
public class SubShopPriceAlter extends EOTEntity {

    /**
     * 移动端价格调整单序列化
     */
    private static final long serialVersionUID = 1L;

    /**
    * 移动端价格调整单ID
	*/
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "NGPCS_PR_ALTER_DOC_seq")
    @SequenceGenerator(name = "NGPCS_PR_ALTER_DOC_seq", sequenceName = "NGPCS_PR_ALTER_DOC_seq")
    private java.lang.Long pralterid;

    /**
     * Normally null until the entity is persisted, at which point the id is drawn from the
     * database sequence NGPCS_PR_ALTER_DOC_seq. This same value is what SubShopPriceAlterDtl rows
     * carry in their PRALTERID column, since their join uses referencedColumnName pralterid.
     */
    public java.lang.Long getPralterid() {
        return pralterid;
    }

    public void setPralterid(java.lang.Long pralterid) {
        this.pralterid = pralterid;
    }

    
    /**
    * 移动端价格调整单号
	*/
    @Column(name = "APPROVEDOCNO")
    private String approvedocno;
    
    /**
    * 申请人ID
	*/
    @Column(name = "APPROVEMANID")
    private java.lang.Long approvemanid;
    
    /**
    * 申请单据日期
	*/
    @Column(name = "APPROVEDATE")
    private Date approvedate;
    
    /**
    * 计划执行日期
	*/
    @Column(name = "PLANEXECDATE")
    private Date planexecdate;
    
    /**
    * 执行人ID
	*/
    @Column(name = "EXECMANID")
    private java.lang.Long execmanid;
    
    /**
    * 执行日期
	*/
    @Column(name = "EXECDATE")
    private Date execdate;
    
    /**
    * 执行状态
	*/
    @Column(name = "USESTATUS")
    private java.lang.Long usestatus;

    /**
     * Overrides the base-class setter for the execution status, so code that holds this object as
     * an EOTEntity still stores the value into this class's USESTATUS field.
     */
    @Override
    public void setUsestatus(java.lang.Long usestatus) {
        this.usestatus = usestatus;
    }

    public java.lang.Long getUsestatus() {
        return usestatus;
    }
    
    /**
    * 批准级别
	*/
    @Column(name = "ALTERLEVEL")
    private java.lang.Long alterlevel;
    
    /**
    * 适用卖场
	*/
    @Column(name = "AREADOCID")
    private java.lang.Long areadocid;

    /**
     * Holds only the area id. It is independent of the retailArea object returned by
     * getRetailArea, so the two can disagree if a caller sets only one of them.
     */
    public java.lang.Long getAreadocid() {
        return areadocid;
    }

    public void setAreadocid(java.lang.Long areadocid) {
        this.areadocid = areadocid;
    }

    /**
    * 适用位置点
	*/
    @Column(name = "PLACEPOINTID")
    private java.lang.Long placepointid;
    
    /**
    * 创建日期
	*/
    @Column(name = "CREDATE")
    private Date credate;

    
    /**
    * 填单人ID
	*/
    @Column(name = "INPUTMANID")
    private java.lang.Long inputmanid;


    // Begin===================================
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
    private Employee inputMan;

    public Employee getInputMan() {
        return inputMan;
    }

    /**
     * Does not touch inputmanid, which is the value actually stored in INPUTMANID. A caller that
     * changes the input employee must also call setInputmanid for the change to reach the table.
     */
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    /**
     * Transient like inputMan, so the stored executor is execmanid. The executeMan.employeeName
     * path listed in getAllProperties reads from whatever object was set here.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "execmanid", referencedColumnName = "employeeId")
    private Employee executeMan;

    public Employee getExecuteMan() {
        return executeMan;
    }

    public void setExecuteMan(Employee executeMan) {
        this.executeMan = executeMan;
    }

    /**
     * Same split for the place point: placepointid is stored, while this object only supplies
     * placepointname and placepointopcode for the display paths in getAllProperties.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "placepointid")
    private PlacepointDtl placepointDtl;

    public PlacepointDtl getPlacepointDtl() {
        return placepointDtl;
    }

    public void setPlacepointDtl(PlacepointDtl placepointDtl) {
        this.placepointDtl = placepointDtl;
    }

    /**
     * Supplies areaopcode and areaname for the display paths, while the stored link is areadocid.
     * setRetailArea does not update areadocid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "areadocid")
    private RetailArea retailArea;

    public RetailArea getRetailArea() {
        return retailArea;
    }

    public void setRetailArea(RetailArea retailArea) {
        this.retailArea = retailArea;
    }
    // End===================================

    
    /**
    * 备注
	*/
    @Column(name = "MEMO")
    private String memo;
    
    /**
    * 自动执行标志
	*/
    @Column(name = "AUTOEXECFLAG")
    private java.lang.Long autoexecflag;
    
    /**
    * IMPORTID
	*/
    @Column(name = "IMPORTID")
    private java.lang.Long importid;
    

    // default constructor
    public SubShopPriceAlter() {
    }
    
    //add set default property code
    public SubShopPriceAlter(EOTDefObj eotDefObj) {
        // The argument is ignored and only eotstatus is set, to EOTConstant.EOTSTATUS_NULL. The
        // no-argument constructor instead leaves eotstatus at whatever the base class gives it.
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    

    // get&set *SubShopPriceAlterDtl* begin
    @Transient
    @OneToMany(mappedBy = "subShopPriceAlter", fetch = FetchType.LAZY)
    private java.util.List<SubShopPriceAlterDtl> subShopPriceAlterDtls = new ArrayList<SubShopPriceAlterDtl>();

    public java.util.List<SubShopPriceAlterDtl> getSubShopPriceAlterDtls() {
        return this.subShopPriceAlterDtls;
    }

    /**
     * Stores the reference as given, without copying. Passing null makes both this getter and
     * getChildDataByFormId return null for the details.
     */
    public void setSubShopPriceAlterDtls(java.util.List<SubShopPriceAlterDtl> subShopPriceAlterDtls) {
        this.subShopPriceAlterDtls = subShopPriceAlterDtls;
    }
    // get&set *SubShopPriceAlterDtl* end


    //移动端价格调整单号
    public void setApprovedocno(String approvedocno) {
        this.approvedocno = approvedocno;
    }
    
    public java.lang.String getApprovedocno() {
        return approvedocno;
    }
    
    //申请人ID
    public void setApprovemanid(java.lang.Long approvemanid) {
        this.approvemanid = approvemanid;
    }
    
    public java.lang.Long getApprovemanid() {
        return approvemanid;
    }
    
    //申请单据日期
    public void setApprovedate(Date approvedate) {
        this.approvedate = approvedate;
    }
    
    public Date getApprovedate() {
        return approvedate;
    }
    
    //计划执行日期
    public void setPlanexecdate(Date planexecdate) {
        this.planexecdate = planexecdate;
    }
    
    public Date getPlanexecdate() {
        return planexecdate;
    }
    
    //执行人ID
    public void setExecmanid(java.lang.Long execmanid) {
        this.execmanid = execmanid;
    }
    
    public java.lang.Long getExecmanid() {
        return execmanid;
    }
    
    //执行日期
    public void setExecdate(Date execdate) {
        this.execdate = execdate;
    }
    
    public Date getExecdate() {
        return execdate;
    }
    
    //批准级别
    public void setAlterlevel(java.lang.Long alterlevel) {
        this.alterlevel = alterlevel;
    }
    
    public java.lang.Long getAlterlevel() {
        return alterlevel;
    }
    
    //适用位置点
    public void setPlacepointid(java.lang.Long placepointid) {
        this.placepointid = placepointid;
    }
    
    public java.lang.Long getPlacepointid() {
        return placepointid;
    }
    
    //创建日期
    public void setCredate(Date credate) {
        this.credate = credate;
    }
    
    public Date getCredate() {
        return credate;
    }
    
    //填单人ID
    public void setInputmanid(java.lang.Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    
    public java.lang.Long getInputmanid() {
        return inputmanid;
    }
    
    //备注
    public void setMemo(String memo) {
        this.memo = memo;
    }
    
    public java.lang.String getMemo() {
        return memo;
    }
    
    //自动执行标志
    public void setAutoexecflag(java.lang.Long autoexecflag) {
        this.autoexecflag = autoexecflag;
    }
    
    public java.lang.Long getAutoexecflag() {
        return autoexecflag;
    }
    
    //IMPORTID
    public void setImportid(java.lang.Long importid) {
        this.importid = importid;
    }
    
    public java.lang.Long getImportid() {
        return importid;
    }
    

    /**
     * Only the form id "subShopPriceAlterDtl" matches, and the comparison is case-sensitive. For
     * that id the live detail list is returned, so the caller sees and changes the same list. Any
     * other id, including null, yields null; for example, "SubShopPriceAlterDtl" with a capital S
     * returns null.
     */
    public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("subShopPriceAlterDtl".equals(childFormId)) {
            java.util.List<SubShopPriceAlterDtl> subShopPriceAlterDtls = this.getSubShopPriceAlterDtls();
            // The raw List cast lets a List<SubShopPriceAlterDtl> be returned as List<EOTEntity>
            // without building a new list.
            return (java.util.List) subShopPriceAlterDtls;
        } else
            return null;
    }

    /**
     * Must list exactly the ids that getChildDataByFormId recognises. Adding a child collection
     * needs an entry here and a matching branch there.
     */
    public String[] getChildsID() {
        return new String[] { "subShopPriceAlterDtl"
        };
    }

    /**
     * Every pair compares equal, so a stable sort such as Collections.sort leaves headers in their
     * input order.
     */
    public int compareTo(Object o) {
        return 0;
    }


    /**
     * Lists stored field names first, then dot paths into the related Employee, PlacepointDtl and
     * RetailArea objects. wf_status, processinstanceid and eotstatus are listed with the columns
     * even though this class does not declare them.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "wf_status", "processinstanceid", "eotstatus", "importid", "autoexecflag", "memo", "inputmanid", "credate", "placepointid", "areadocid", "alterlevel", "usestatus", "execdate", "execmanid", "planexecdate", "approvedate", "approvemanid", "approvedocno", "pralterid",
                "inputMan.employeeName",
                "executeMan.employeeName",
                "placepointDtl.placepointname",
                "placepointid",
                "placepointDtl.placepointopcode",
                "retailArea.areaopcode",
                "retailArea.areaname",
                "areadocid"
        };
    }

    /**
     * A second ordering of property names, with the document number first and the id last. Unlike
     * getAllProperties, it includes employeeId paths and omits the place point and area display
     * paths.
     */
    public String[] getllPropertiesNew() {
        return new String[] { "approvedocno", "approveMan.employeeId", "approveMan.employeeName", "approvedate", "planexecdate", "execmanid", "execdate", "usestatus", "alterlevel", "areadocid", "placepointid", "credate", "inputMan.employeeId", "inputMan.employeeName", "memo", "autoexecflag", "importid", "eotstatus", "processinstanceid", "wf_status", "pralterid" };
    }

    /**
     * Always null, so no text description is produced for a header.
     */
    public String getDescription() {
        return null;
    }

}
