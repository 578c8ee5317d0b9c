/*
 * JPA entity for table bms_ls_doc, the header of a loss document with approval, confirmation,
 * print and WMS-link fields. Related Dept, Employee and Entry objects and the detail list are
 * @Transient, so only the plain id columns are persisted; setDept is the one setter that copies an
 * object's id into its column. The single child form is stLossOrderDtl. getChildsID names it,
 * getChildDataByFormId hands out the detail list, and distributeChild merges rows from getChilds()
 * into that list before delegating to EOTEntity. getEOTId exposes lsid as the platform id.
 */
package com.meldavan.scm.st.order.stlossorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
@Table(name = "bms_ls_doc")
public class StLossOrder extends EOTEntity {
    private static final long serialVersionUID = 1L;
    
    /**
     * Primary key taken from sequence bms_ls_doc_seq on first persist; it is null before that
     * unless setLsid is called.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_ls_doc_seq")
    @SequenceGenerator(name = "bms_ls_doc_seq", sequenceName = "bms_ls_doc_seq")
	private Long lsid; //盘亏单主键
    public Long getLsid(){
	return this.lsid;
    }

    public void setLsid(Long lsid){
	this.lsid = lsid;
    }
    
    /*
     * 无参构造函数
     */
    public StLossOrder(){
    }
    
    /*
     * 有参构造函数
     */
    public StLossOrder(EOTDefObj eotDefObj){
	setEotstatus(EOTConstant.EOTSTATUS_NULL) ;
    }
    
    @Transient
    @OneToMany(mappedBy="stLossOrder", fetch = FetchType.LAZY)
    private List<StLossOrderDtl> stLossOrderDtls = new ArrayList<StLossOrderDtl>(); //盘亏单明细
    
    /*
     * 部门/公司
     */
    @Column(name = "DEPTID")
    private Long deptid;
    public Long getDeptid(){
	return this.deptid;
    }
    
    public void setDeptid(Long deptid){
	this.deptid = deptid;
    }
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="deptid", referencedColumnName="companyid")
    private Dept dept;
	@Deprecated
	public Dept getDept(){
	return this.dept;
	}
	@Deprecated
	public void setDept(Dept dept){
	// deptid changes only for a non-null dept with a non-null id. For example, setDept with deptId
	// 7 sets deptid to 7, and a later setDept(null) clears dept but leaves deptid at 7.
	if(dept != null && dept.getDeptId()!=null)
	    this.deptid = dept.getDeptId();
	this.dept = dept;
	}
	/** @see#deptid**/
	
	@Deprecated
    public List<StLossOrderDtl> getStLossOrderDtls() {
        return stLossOrderDtls;
    }
	
	@Deprecated
	public void setStLossOrderDtls(List<StLossOrderDtl> stLossOrderDtls) {
		this.stLossOrderDtls = stLossOrderDtls;
	}

    /**
     * For stLossOrderDtl this returns the live detail list, not a copy, and for any other id it
     * returns null. A raw List carries the StLossOrderDtl list out as List<EOTEntity> without a
     * cast.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("stLossOrderDtl".equals(childFormId)) {
            List details = this.getStLossOrderDtls();
            return details;
        }
        return null;
    }

    /**
     * This id must match the string tested in getChildDataByFormId and distributeChild, or the
     * detail rows are never handed out or merged.
     */
    public String[] getChildsID() {
        return new String[] {"stLossOrderDtl"};
    }
    
    @Column
    private String inputmanname; //操作人name

    public String getInputmanname(){
	return this.inputmanname;
    }
    public void setInputmanname(String inputmanname){
	this.inputmanname = inputmanname;
    }
    
    @Column
    private Long comefrom; //数据来源

    public Long getComefrom(){
	return this.comefrom;
    }
    public void setComefrom(Long comefrom){
	this.comefrom = comefrom;
    }
    
    
    /*
     * 将子表单数据并入明细列表，已存在的明细以克隆对象替换
     */
    @Override
	public void distributeChild(String childFormId){
        // The list is read before the id is tested; for any id other than stLossOrderDtl it goes
        // unused and only the superclass handling runs.
        List list = (List)getChilds().get(childFormId);
        if ("stLossOrderDtl".equals(childFormId))
        {
            List<StLossOrderDtl> detailsData = getStLossOrderDtls();
            // A null detail list is replaced by a new empty one before merging, so the adds below
            // have a list to work on.
            if(detailsData ==null)
            {
                detailsData = new ArrayList<StLossOrderDtl>();
                setStLossOrderDtls(detailsData);
            }
            // With no incoming rows this returns early, which also skips super.distributeChild for
            // this form id.
            if(list ==null || list.size() <=0)return ;

            for(int i =0;i < list.size();i ++)
            {
                // contains and remove rely on StLossOrderDtl.equals: an incoming row equal to an
                // existing one replaces it, and a deep clone of the incoming row is appended at
                // the end. For example, existing [A,B] and incoming [B',C] with B' equal to B
                // gives [A, clone of B', C].
                if(detailsData.contains((StLossOrderDtl)list.get(i)))
                {
                    try {
                        EOTEntity eotEntity = ((StLossOrderDtl) list.get(i)).deepClone();
                        detailsData.remove((StLossOrderDtl) list.get(i));
                        detailsData.add((StLossOrderDtl) eotEntity);
                        continue;
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                detailsData.add((StLossOrderDtl) list.get(i));
            }
        }
        // Runs after the merge for every form id, including unrecognised ones, except when the
        // early return above has already fired.
        super.distributeChild(childFormId);
    }
    
   
    
    

    /*
     * 不做比较，始终返回0
     */
    public int compareTo(Object o) {
        return 0;
    }
    
    @Column(name="wmslossid")
    private Long wmslossid; //wms盘亏单id
    
    public Long getWmslossid() {
		return wmslossid;
	}

	public void setWmslossid(Long wmslossid) {
		this.wmslossid = wmslossid;
	}
	
	@Column(name = "PLACEPOINTID")
    private Long placepointid; //关联补货点id

    public Long getPlacepointid(){
    	return this.placepointid;
	}

    public void setPlacepointid(Long placepointid){
		this.placepointid = placepointid;
	}


    /*
     * 展示字段
     */
    @Override
    public String[] getAllProperties() {
        // Includes nested paths for confirmMan, printMan, approveMan, entry and dept, which
        // resolve only when those transient objects are set. deptid, confirmmanid, printmanid,
        // approvemanid and placepointid are not listed, while inputmanid is.
        return new String[] {"nowmsflag","confirmdate","confirmMan.employeeId","confirmMan.employeeName","usestatus","printdate","printMan.employeeId","printMan.employeeName","printcount","approvememo","approvedate","approveMan.employeeId","approveMan.employeeName","approvestatus","dtl_lines","inputmanid","inputmanname","memo","entry.entryname","entry.entryid","credate","eotstatus","lsid","wf_status","wmslossid","comefrom","dept.opcode","dept.deptId","dept.deptName"};
    }
    
    @Column(name = "NOWMSFLAG")
	private Long nowmsflag; //无wms标记
	public Long getNowmsflag(){
	return this.nowmsflag;
	}

	public void setNowmsflag(Long nowmsflag){
	this.nowmsflag = nowmsflag;
	}
	
    @Column(name = "CONFIRMDATE")
	private Date confirmdate; //确认时间
	public Date getConfirmdate(){
	return this.confirmdate;
	}

	public void setConfirmdate(Date confirmdate){
	this.confirmdate = confirmdate;
	}
	
    @Column
    private Long confirmmanid; //确认人ID

    public void setConfirmmanid(Long confirmmanid){
this.confirmmanid = confirmmanid;
    }

    public Long getConfirmmanid(){
return this.confirmmanid;
    }

		
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="confirmmanid", referencedColumnName="employeeId")
	private Employee confirmMan; //确认人
	@Deprecated
	public Employee getConfirmMan(){
	return this.confirmMan;
	}

	@Deprecated
	public void setConfirmMan(Employee confirmMan){
	this.confirmMan = confirmMan;
	}
	/** @see#confirmmanid**/
	
    @Column(name = "USESTATUS")
	private Long usestatus; //使用状态
	public Long getUsestatus(){
	return this.usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so status changes made through the base type are written to
	 * this class's USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus){
	this.usestatus = usestatus;
	}
	
    @Column(name = "PRINTDATE")
	private Date printdate; //打印日期
	public Date getPrintdate(){
	return this.printdate;
	}

	public void setPrintdate(Date printdate){
	this.printdate = printdate;
	}
	
    @Column
    private Long printmanid; //打印人ID

    public void setPrintmanid(Long printmanid){
this.printmanid = printmanid;
    }

    public Long getPrintmanid(){
return this.printmanid;
    }

		
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="printmanid", referencedColumnName="employeeId")
	private Employee printMan; //打印人
	@Deprecated
	public Employee getPrintMan(){
	return this.printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan){
	this.printMan = printMan;
	}
	/** @see#printmanid**/
	
    @Column(name = "PRINTCOUNT")
	private Long printcount; //打印次数
	public Long getPrintcount(){
	return this.printcount;
	}

	public void setPrintcount(Long printcount){
	this.printcount = printcount;
	}

	
    @Column(name = "APPROVEMEMO")
	private String approvememo; //审批意见
	public String getApprovememo(){
	return this.approvememo;
	}

	public void setApprovememo(String approvememo){
	this.approvememo = approvememo;
	}
	
    @Column(name = "APPROVEDATE")
	private Date approvedate; //审批日期
	public Date getApprovedate(){
	return this.approvedate;
	}

	public void setApprovedate(Date approvedate){
	this.approvedate = approvedate;
	}
	
    @Column
    private Long approvemanid; //审批ID

    public void setApprovemanid(Long approvemanid){
this.approvemanid = approvemanid;
    }

    public Long getApprovemanid(){
return this.approvemanid;
    }

		
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="approvemanid", referencedColumnName="employeeId")
	private Employee approveMan; //审批人员
	@Deprecated
	public Employee getApproveMan(){
	return this.approveMan;
	}

	@Deprecated
	public void setApproveMan(Employee approveMan){
	this.approveMan = approveMan;
	}
	/** @see#approvemanid**/
	
    @Column(name = "APPROVESTATUS")
	private Long approvestatus; //审批状态
	public Long getApprovestatus(){
	return this.approvestatus;
	}

	public void setApprovestatus(Long approvestatus){
	this.approvestatus = approvestatus;
	}
	
    /**
     * dtl_lines is stored as given; nothing here recomputes it from the size of stLossOrderDtls.
     */
    @Column(name = "DTL_LINES")
	private Long dtl_lines; //商品数
	public Long getDtl_lines(){
	return this.dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines){
	this.dtl_lines = dtl_lines;
	}
	
    @Column
    private Long inputmanid; //操作人

    public void setInputmanid(Long inputmanid){
this.inputmanid = inputmanid;
    }

    public Long getInputmanid(){
return this.inputmanid;
    }
	
    @Column(name = "MEMO")
	private String memo; //备注
	public String getMemo(){
	return this.memo;
	}

	public void setMemo(String memo){
	this.memo = memo;
	}
	
    @Column
    private Long entryid; //机构

    public void setEntryid(Long entryid){
this.entryid = entryid;
    }

    public Long getEntryid(){
return this.entryid;
    }

		
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="entryid")
	private Entry entry; //机构
	@Deprecated
	public Entry getEntry(){
	return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry){
	this.entry = entry;
	}
	/** @see#entryid**/
	
    @Column(name = "CREDATE")
	private Date credate; //开单日期
	public Date getCredate(){
	return this.credate;
	}

	public void setCredate(Date credate){
	this.credate = credate;
	}
	
    public String getDescription() {
        return null;
    }
	
	/**
	 * Reports lsid as the platform-level id, so the result is null until lsid is set or generated.
	 */
	@Override
    public Long  getEOTId() {
        return getLsid();
    }
    }
