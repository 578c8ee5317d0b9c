/*
 * Maps one supply request row of the gpcs_reqsupply table as a platform entity, with its detail
 * rows attached as a child list under the form id supplyDecisionDtl. The related employee, outlet,
 * storage and distribution center objects are marked @Transient, so only plain id columns such as
 * printmanid and placepointid are stored. getAllProperties still lists dotted paths into those
 * related objects. getChildsID and getChildDataByFormId expose the detail list by form id, and
 * distributeChild merges incoming rows from the base class's child map into that list before
 * delegating to the base class.
 */
package com.meldavan.scm.retail.base.supplydecision.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
public class SupplyDecision extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The primary key is drawn from the gpcs_reqsupply_seq database sequence when the row is first
	 * persisted.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_reqsupply_seq")
    @SequenceGenerator(name = "gpcs_reqsupply_seq", sequenceName = "gpcs_reqsupply_seq")
	private Long reqsupplyid;
    
    public Long getReqsupplyid() {
		return reqsupplyid;
	}

	public void setReqsupplyid(Long reqsupplyid) {
		this.reqsupplyid = reqsupplyid;
	}

	public SupplyDecision()
	{
		
	}
	
	/**
	 * The argument is never read; this constructor only sets the new entity's status to
	 * EOTSTATUS_NULL.
	 */
	public SupplyDecision( EOTDefObj defObj )
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@ManyToOne
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRINTMANID", referencedColumnName = "employeeId")
	private Employee printMan;

	@Column(name="PRINTDATE")
	private Date printdate;

	@Column(name="MEMO")
	private String memo;

	/**
	 * These are ten general-purpose columns (five text, three decimal and two date), and this
	 * class gives them no meaning.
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
	private BigDecimal zxcolumn6;

	@Column(name="ZXCOLUMN7")
	private BigDecimal zxcolumn7;

	@Column(name="ZXCOLUMN8")
	private BigDecimal zxcolumn8;

	@Column(name="ZXCOLUMN9")
	private Date zxcolumn9;

	@Column(name="ZXCOLUMN10")
	private Date zxcolumn10;

	@Column(name="DECISION_COUNT")
	private Long decision_count;

	@Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * Overrides the base setter so the value lands in this class's own mapped USESTATUS field,
	 * which getUsestatus reads.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Column(name="DELIVERMETHOD")
	private Long delivermethod;

	/**
	 * This is not persisted, like printMan; the outlet id itself is stored in placepointid.
	 */
	@ManyToOne
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")
	private PlacepointDtl placepointdtl;

	/**
	 * This is not persisted; the storage id itself is stored in reqstorageid.
	 */
	@ManyToOne
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "REQSTORAGEID", referencedColumnName = "storageid")
	private Storage reqstorage;

	@Column(name="COUNTERID")
	private Long counterid;

	@Column(name="REQTYPE")
	private Long reqtype;

	/**
	 * This is not persisted; the requesting employee id is stored in reqmanid.
	 */
	@ManyToOne
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "REQMANID", referencedColumnName = "employeeId")
	private Employee reqMan;

	@Column(name="REQDATE")
	private Date reqdate;

	@Column(name="REQLASTDATE")
	private Date reqlastdate;

	@Column(name="URGENTFLAG")
	private Long urgentflag;

	/**
	 * This is not persisted; the center id is stored in placecenterid.
	 */
	@ManyToOne
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACECENTERID", referencedColumnName = "placecenterid")
	private DistributCenter distributCenter;

	
	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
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

	public BigDecimal getZxcolumn6() {
		return zxcolumn6;
	}

	public void setZxcolumn6(BigDecimal zxcolumn6) {
		this.zxcolumn6 = zxcolumn6;
	}

	public BigDecimal getZxcolumn7() {
		return zxcolumn7;
	}

	public void setZxcolumn7(BigDecimal zxcolumn7) {
		this.zxcolumn7 = zxcolumn7;
	}

	public BigDecimal getZxcolumn8() {
		return zxcolumn8;
	}

	public void setZxcolumn8(BigDecimal zxcolumn8) {
		this.zxcolumn8 = zxcolumn8;
	}

	public Date getZxcolumn9() {
		return zxcolumn9;
	}

	public void setZxcolumn9(Date zxcolumn9) {
		this.zxcolumn9 = zxcolumn9;
	}

	public Date getZxcolumn10() {
		return zxcolumn10;
	}

	public void setZxcolumn10(Date zxcolumn10) {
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

	public Long getCounterid() {
		return counterid;
	}

	public void setCounterid(Long counterid) {
		this.counterid = counterid;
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

	public Date getReqdate() {
		return reqdate;
	}

	public void setReqdate(Date reqdate) {
		this.reqdate = reqdate;
	}

	public Date getReqlastdate() {
		return reqlastdate;
	}

	public void setReqlastdate(Date reqlastdate) {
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
	
	/**
	 * The detail list starts out empty, so getChildDataByFormId returns an empty list rather than
	 * null until a setter replaces it.
	 */
	@Transient
	@OneToMany(mappedBy = "supplyDecision", fetch = FetchType.LAZY)
	private List<SupplyDecisionDtl> supplyDecisionDtls = new ArrayList<SupplyDecisionDtl>();

	@Deprecated
	public List<SupplyDecisionDtl> getSupplyDecisionDtls() {
		return supplyDecisionDtls;
	}

	@Deprecated
	public void setSupplyDecisionDtls(List<SupplyDecisionDtl> supplyDecisionDtls) {
		this.supplyDecisionDtls = supplyDecisionDtls;
	}
	
	/**
	 * For supplyDecisionDtl this returns the live field list, not a copy, so callers that change
	 * it change this entity. Any other form id gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("supplyDecisionDtl".equals(childFormId))
		{
			List<SupplyDecisionDtl> details = getSupplyDecisionDtls();
			return (List)details;
		}

		return null;
	}
	
	/**
	 * This must stay in step with the form id tested in getChildDataByFormId and distributeChild.
	 */
	public String[] getChildsID() {
		return new String[] { "supplyDecisionDtl"};
	}
	
    @Override
    public void distributeChild(String childFormId)
    {
    	List childList =(List)getChilds().get(childFormId);
    	
        if ("supplyDecisionDtl".equals(childFormId))
        {
        	List<SupplyDecisionDtl> detailsData = getSupplyDecisionDtls();
    		// A setter may have stored null, so the list is recreated and stored back before any
    		// merge.
    		if (detailsData == null)
    		{
    			detailsData = new ArrayList<SupplyDecisionDtl>();
    			setSupplyDecisionDtls(detailsData);
    		}
    		
    		// With no incoming rows, the method returns here and also skips super.distributeChild.
    		if (childList == null || childList.size() <= 0)
    			return;
            for (int i = 0; i < childList.size(); i++)
            {
            	// Matching uses SupplyDecisionDtl.equals through List.contains. A matching row is
            	// removed and a deep copy is appended at the end, and any other row is simply
            	// appended. For example, existing [A,B] with incoming [B,C] gives [A,B',C].
            	if ( detailsData.contains(childList.get(i)) )
            	{
	                try
	                {
	                	// replace the existing entry with a deep copy of the child
		                	EOTEntity clone = ((SupplyDecisionDtl)childList.get(i)).deepClone();
						detailsData.remove(childList.get(i));
						detailsData.add((SupplyDecisionDtl)clone);
	                }catch(Exception e){
	                	e.printStackTrace();
	                	 detailsData.add((SupplyDecisionDtl)childList.get(i));
	                }
            	}else
            	{
            		 detailsData.add((SupplyDecisionDtl)childList.get(i));
            	}
            }
        }
        // This is reached for every form id except supplyDecisionDtl with an empty or missing
        // child list.
        super.distributeChild(childFormId);
    }
    
	/**
	 * This always returns 0, so any ordering built on it treats all entities as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * These are the property paths the platform reads from this entity. Dotted entries such as
	 * reqMan.employeeName go through the transient related objects, which stay null unless
	 * something sets them on the instance.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{ "printMan.employeeId","printMan.employeeName","printdate","memo","zxcolumn1","zxcolumn2","zxcolumn3","zxcolumn4","zxcolumn5","zxcolumn6","zxcolumn7","zxcolumn8","zxcolumn9","zxcolumn10","decision_count",			
                "usestatus","delivermethod","distributCenter.placecenterid","distributCenter.placecentername","distributCenter.placecenteropcode","placepointdtl.placepointid","placepointdtl.placepointname","placepointdtl.placepointopcode","reqstorage.storageid","reqstorage.storagename","reqstorage.opcode","counterid","reqtype","reqMan.employeeId","reqMan.employeeName","reqdate","reqlastdate","urgentflag","reqsupplyid"};
		}
	

	/**
	 * This returns null, so the entity has no description text.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * This persisted column holds the print employee id; with no name given, the column name comes
	 * from the field name.
	 */
	@Column
	private Long printmanid;

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	@Column
	private Long placepointid;

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	@Column
	private Long reqstorageid;

	public void setReqstorageid(Long reqstorageid) {
		this.reqstorageid = reqstorageid;
	}

	public Long getReqstorageid() {
		return reqstorageid;
	}

	@Column
	private Long reqmanid;

	public void setReqmanid(Long reqmanid) {
		this.reqmanid = reqmanid;
	}

	public Long getReqmanid() {
		return reqmanid;
	}

	/**
	 * This is stored as a Long here, while SupplyDecisionAction reads placecenterid from the
	 * request as a string and passes it to the service separately.
	 */
	@Column
	private Long placecenterid;

	public void setPlacecenterid(Long placecenterid) {
		this.placecenterid = placecenterid;
	}

	public Long getPlacecenterid() {
		return placecenterid;
	}

}
