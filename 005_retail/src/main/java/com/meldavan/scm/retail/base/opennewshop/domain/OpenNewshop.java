/*
 * Persistent header entity for an open-new-shop request, stored in the gpcs_reqsupply table, with
 * one child collection of OpenNewshopDtl rows under the form id openNewshopDtl. Each related
 * record (point, storage, employees, distribution center, counter) is held twice: as a @Transient
 * object field named in getAllProperties, and as a plain Long id column that is what actually gets
 * stored. Child rows sent by the client come in through getChilds(). distributeChild merges them
 * into the detail list and then hands control to the base class.
 */
package com.meldavan.scm.retail.base.opennewshop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;

import java.util.List;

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

@Entity
@Table(name="gpcs_reqsupply")
public class OpenNewshop extends EOTEntity{

	private static final long serialVersionUID = 1L;
    /**
     * Primary key taken from the database sequence gpcs_reqsupply_seq when the row is inserted; it
     * is null on a new, unsaved row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator="gpcs_reqsupply_seq")
    @SequenceGenerator(name="gpcs_reqsupply_seq",sequenceName="gpcs_reqsupply_seq")
	private Long reqsupplyid;

	public Long getReqsupplyid() {
		return reqsupplyid;
	}

	public void setReqsupplyid(Long reqsupplyid) {
		this.reqsupplyid = reqsupplyid;
	}
	
	public OpenNewshop() {
		
	}
	
	/**
	 * The EOTDefObj argument is not used: this constructor only marks the new row with
	 * EOTSTATUS_NULL, while the no-arg constructor leaves the status as the base class sets it.
	 */
	public OpenNewshop(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Deprecated
    public RetCounter getRetCounter() {
		return retCounter;
	}
	
	@Deprecated
	public void setRetCounter(RetCounter retCounter) {
		this.retCounter = retCounter;
	}

	@Deprecated
    public Employee getPrintMan() {
		return printMan;
	}
	
	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public java.util.Date getPrintdate() {
		return printdate;
	}
	
	public void setPrintdate(java.util.Date printdate) {
		this.printdate = printdate;
	}
	
	public String getMemo() {
		return memo;
	}
	
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	public String getZxcolumn1() {
		return zxcolumn1;
	}
	
	public void setZxcolumn1(String zxcolumn1) {
		this.zxcolumn1 = zxcolumn1;
	}
	
	public String getZxcolumn2() {
		return zxcolumn2;
	}
	
	public void setZxcolumn2(String zxcolumn2) {
		this.zxcolumn2 = zxcolumn2;
	}
	
	public String getZxcolumn3() {
		return zxcolumn3;
	}
	
	public void setZxcolumn3(String zxcolumn3) {
		this.zxcolumn3 = zxcolumn3;
	}
	
	public String getZxcolumn4() {
		return zxcolumn4;
	}
	
	public void setZxcolumn4(String zxcolumn4) {
		this.zxcolumn4 = zxcolumn4;
	}
	
	public String getZxcolumn5() {
		return zxcolumn5;
	}
	
	public void setZxcolumn5(String zxcolumn5) {
		this.zxcolumn5 = zxcolumn5;
	}
	
	public java.math.BigDecimal getZxcolumn6() {
		return zxcolumn6;
	}
	
	public void setZxcolumn6(java.math.BigDecimal zxcolumn6) {
		this.zxcolumn6 = zxcolumn6;
	}
	
	public java.math.BigDecimal getZxcolumn7() {
		return zxcolumn7;
	}
	
	public void setZxcolumn7(java.math.BigDecimal zxcolumn7) {
		this.zxcolumn7 = zxcolumn7;
	}
	
	public java.math.BigDecimal getZxcolumn8() {
		return zxcolumn8;
	}
	
	public void setZxcolumn8(java.math.BigDecimal zxcolumn8) {
		this.zxcolumn8 = zxcolumn8;
	}
	
	public java.util.Date getZxcolumn9() {
		return zxcolumn9;
	}
	
	public void setZxcolumn9(java.util.Date zxcolumn9) {
		this.zxcolumn9 = zxcolumn9;
	}
	
	public java.util.Date getZxcolumn10() {
		return zxcolumn10;
	}
	
	public void setZxcolumn10(java.util.Date zxcolumn10) {
		this.zxcolumn10 = zxcolumn10;
	}
	
	public Long getDecision_count() {
		return decision_count;
	}
	
	public void setDecision_count(Long decision_count) {
		this.decision_count = decision_count;
	}
	
	public Long getUsestatus() {
		return usestatus;
	}
	
	/**
	 * Overrides the base setter so that the value lands in this class's field mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	public Long getDelivermethod() {
		return delivermethod;
	}
	
	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}
	
	@Deprecated
	public PlacepointDtl getPlacepointdtl() {
		return placepointdtl;
	}
	
	@Deprecated
	public void setPlacepointdtl(PlacepointDtl placepointdtl) {
		this.placepointdtl = placepointdtl;
	}
	
	@Deprecated
	public Storage getReqstorage() {
		return reqstorage;
	}
	
	@Deprecated
	public void setReqstorage(Storage reqstorage) {
		this.reqstorage = reqstorage;
	}
	
	public Long getReqtype() {
		return reqtype;
	}
	
	public void setReqtype(Long reqtype) {
		this.reqtype = reqtype;
	}
	
	@Deprecated
	public Employee getReqMan() {
		return reqMan;
	}
	
	@Deprecated
	public void setReqMan(Employee reqMan) {
		this.reqMan = reqMan;
	}
	
	public java.util.Date getReqdate() {
		return reqdate;
	}
	
	public void setReqdate(java.util.Date reqdate) {
		this.reqdate = reqdate;
	}
	
	public java.util.Date getReqlastdate() {
		return reqlastdate;
	}
	
	public void setReqlastdate(java.util.Date reqlastdate) {
		this.reqlastdate = reqlastdate;
	}
	
	public Long getUrgentflag() {
		return urgentflag;
	}
	
	public void setUrgentflag(Long urgentflag) {
		this.urgentflag = urgentflag;
	}
	
	@Deprecated
	public DistributCenter getDistributCenter() {
		return distributCenter;
	}
	
	@Deprecated
	public void setDistributCenter(DistributCenter distributCenter) {
		this.distributCenter = distributCenter;
	}
	
	@Column(name="PRINTDATE")
	private java.util.Date printdate;
	
	@Column(name="MEMO")
	private String memo;
	
	/**
	 * Free-purpose columns: five strings, three BigDecimals and two dates, each mapped to the
	 * ZXCOLUMN column of the same number.
	 */
	@Column(name="ZXCOLUMN1")
	private String zxcolumn1;
	
	@Column(name="ZXCOLUMN2")
	private String zxcolumn2;
	
	@Column(name="ZXCOLUMN3")
	private String zxcolumn3;
	
	@Column(name="ZXCOLUMN4")
	private String zxcolumn4;
	
	@Column(name="ZXCOLUMN5")
	private String zxcolumn5;
	
	@Column(name="ZXCOLUMN6")
	private java.math.BigDecimal zxcolumn6;
	
	@Column(name="ZXCOLUMN7")
	private java.math.BigDecimal zxcolumn7;
	
	@Column(name="ZXCOLUMN8")
	private java.math.BigDecimal zxcolumn8;
	
	@Column(name="ZXCOLUMN9")
	private java.util.Date zxcolumn9;
	
	@Column(name="ZXCOLUMN10")
	private java.util.Date zxcolumn10;
	
	@Column(name="DECISION_COUNT")
	private Long decision_count;
	
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Column(name="DELIVERMETHOD")
	private Long delivermethod;
	@ManyToOne
	@Transient
	@Fetch(FetchMode.JOIN)
	 @JoinColumn(name="PLACEPOINTID",referencedColumnName="placepointid")
  private PlacepointDtl placepointdtl;
	
	@ManyToOne
	@Transient
	@Fetch(FetchMode.JOIN)
	 @JoinColumn(name="REQSTORAGEID",referencedColumnName="storageid")
  private Storage reqstorage;
	
	@Column(name="REQTYPE")
	private Long reqtype;
	
	@ManyToOne
	@Transient
	@Fetch(FetchMode.JOIN)
	 @JoinColumn(name="REQMANID",referencedColumnName="employeeId")
  private Employee reqMan;
	
	@Column(name="REQDATE")
	private java.util.Date reqdate;
	
	@Column(name="REQLASTDATE")
	private java.util.Date reqlastdate;

	@Column(name="URGENTFLAG")
	private Long urgentflag;
	
	@ManyToOne
	@Transient
	@Fetch(FetchMode.JOIN)
	 @JoinColumn(name="PLACECENTERID",referencedColumnName="placecenterid")
    private DistributCenter distributCenter;
	
	@ManyToOne
	@Transient
	@Fetch(FetchMode.JOIN)
	 @JoinColumn(name="counterid",referencedColumnName="counterid")
	 private RetCounter retCounter;
	
	@ManyToOne
	@Transient
	@Fetch(FetchMode.JOIN)
	 @JoinColumn(name="PRINTMANID",referencedColumnName="employeeId")
	 private Employee printMan;
	
	@Transient
	@OneToMany(mappedBy="openNewshop",fetch=FetchType.LAZY)
	private java.util.List<OpenNewshopDtl> openNewshopDtls = new java.util.ArrayList<OpenNewshopDtl>();
	
	/**
	 * Plain id columns mapped by field name; these, not the object fields above, hold the stored
	 * references, so set them when you create or change a row.
	 */
	@Column
	private Long printmanid;
	
	@Column
	private Long placepointid;
	
	@Column
	private Long reqstorageid;
	
	@Column
	private Long counterid;
	
	@Column
	private Long reqmanid;
	
	@Column
	private Long placecenterid;
	
	@Deprecated
	public java.util.List<OpenNewshopDtl> getOpenNewshopDtls() {
		return openNewshopDtls;
	}

	@Deprecated
	public void setOpenNewshopDtls(java.util.List<OpenNewshopDtl> openNewshopDtls) {
		this.openNewshopDtls = openNewshopDtls;
	}
		
	/**
	 * Returns the live detail list for openNewshopDtl and null for any other form id, so callers
	 * must check for null.
	 */
	public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
		if("openNewshopDtl".equals(childFormId)){
			java.util.List details = this.getOpenNewshopDtls();
			return details;
		}
		return null;
	}
	
	/**
	 * The only child form id this header accepts; it must match the id checked in
	 * getChildDataByFormId and in distributeChild.
	 */
	public String[] getChildsID(){
		return new String[]{"openNewshopDtl"};
	}
	
	@Override
	public void distributeChild(String childFormId) {
		// Read before the id check from the base class's map of children keyed by form id; it is
		// null when no rows were sent for that id.
		List list =(List) this.getChilds().get(childFormId);
		if("openNewshopDtl".equals(childFormId)){
			java.util.List<OpenNewshopDtl> detailsData = this.getOpenNewshopDtls();
			// The detail list is created before the early return, so after this call for
			// openNewshopDtl getOpenNewshopDtls is never null, even when no rows came in.
			if(detailsData == null){
				detailsData = new java.util.ArrayList<OpenNewshopDtl>();
				this.setOpenNewshopDtls(detailsData);
			}
			if(list==null || list.size()<=0){
				return;
			}
			// A row equal to one already present, by OpenNewshopDtl's equals, replaces it with a
			// deep clone added at the end. For example, details [A, B] with incoming [B', C],
			// where B' equals B, end as [A, clone of B', C].
			for(int i=0;i<list.size();i++){
				if(detailsData.contains((OpenNewshopDtl)list.get(i))){
					try {
						// The clone is made before the remove, so if deepClone throws, the
						// existing entry stays in place and the incoming row is then appended
						// beside it.
						EOTEntity entity = ((OpenNewshopDtl)list.get(i)).deepClone();
						detailsData.remove((OpenNewshopDtl)list.get(i));
						detailsData.add((OpenNewshopDtl)entity);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// new rows, or rows whose clone failed, are added as they are
				detailsData.add((OpenNewshopDtl)list.get(i));
			}			
		}
		// Runs for every form id, including ones this class does not handle, after the local
		// merge.
		super.distributeChild(childFormId);
	}

    /**
     * Always returns 0, so any sort or ordered collection treats all instances as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties(){
		String[] allProperties = new String[]{
           "printMan.employeeId",
           "printMan.employeeName",
           "printdate",
           "memo",
           "zxcolumn1",
           "zxcolumn2",
           "zxcolumn3",
           "zxcolumn4",
           "zxcolumn5",
           "zxcolumn6",
           "zxcolumn7",
           "zxcolumn8",
           "zxcolumn9",
           "zxcolumn10",
           "decision_count",
           "usestatus",
           "delivermethod",
           "distributCenter.placecenterid",
           "distributCenter.placecentername",
           "distributCenter.placelevel",
           "distributCenter.placecenteropcode",
           "placepointdtl.placepointid",
           "placepointdtl.placepointname",
           "placepointdtl.placepointopcode",
           "reqstorage.storageid",
           "reqstorage.storagename",
           "reqstorage.opcode",
           "retCounter.counterid",
           "retCounter.counteropcode",
           "retCounter.countername",
           "reqtype",
           "reqMan.employeeId",
           "reqMan.employeeName",
           "reqdate",
           "reqlastdate",
           "urgentflag"
       ,"reqsupplyid"
		};
		return allProperties;
	}

	/**
	 * Returns null: this entity builds no description text.
	 */
	public String getDescription() {
		return null;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	public void setReqstorageid(Long reqstorageid) {
		this.reqstorageid = reqstorageid;
	}

	public Long getReqstorageid() {
		return reqstorageid;
	}

	public void setCounterid(Long counterid) {
		this.counterid = counterid;
	}

	public Long getCounterid() {
		return counterid;
	}

	public void setReqmanid(Long reqmanid) {
		this.reqmanid = reqmanid;
	}

	public Long getReqmanid() {
		return reqmanid;
	}

	public void setPlacecenterid(Long placecenterid) {
		this.placecenterid = placecenterid;
	}

	public Long getPlacecenterid() {
		return placecenterid;
	}

}
