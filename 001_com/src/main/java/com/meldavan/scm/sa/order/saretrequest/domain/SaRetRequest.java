/*
 * Maps one header row of the bms_tr_fetch_doc table as a JPA entity, holding numbering, type,
 * workflow, print and status columns plus a list of SaRetRequestDtl detail lines. Each link to an
 * employee, department, storage, company or similar record is kept twice: as a plain Long id
 * column that is persisted, and as an object field marked @Transient that the persistence provider
 * ignores, so those objects are set by hand. getChildsID, getChildDataByFormId and distributeChild
 * expose and merge the detail list under the form id "saRetRequestDtl", and getAllProperties names
 * the property paths.
 */
package com.meldavan.scm.sa.order.saretrequest.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.Storer;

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

/** 
 * @DetailDesc 进出物料管理的领料单  
 *  
 */
@Entity
@Table(name = "bms_tr_fetch_doc")
public class SaRetRequest extends EOTEntity
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Primary key taken from the database sequence bms_tr_fetch_doc_seq; it stays null on a new
     * object until the provider assigns it, and getEOTId hands it to the base class as the generic
     * entity id.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_tr_fetch_doc_seq")
    @SequenceGenerator(name = "bms_tr_fetch_doc_seq", sequenceName = "bms_tr_fetch_doc_seq")
    private Long fetchid;
    
    /**
     * 数据打印时间
     */
    @Column(name = "PRINTDATE")
    private Date printdate;
    
    /**
     * 打印人
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
    private Employee printMan;
    
    /**
     * 数据打印次数
     */
    @Column(name = "PRINTCOUNT")
    private Long printcount;
    
    /**
     * 拣货方式
     */
    @Column(name = "NOWMSFLAG")
    private Long nowmsflag;
          
    /**
     * 中转仓
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "midposid", referencedColumnName = "tranposid")
    private CustomerTrPos midpos;
    
    /**
     * 发货方
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storerid")
    private Storer storer;
    
    /**
     * 配送模式
     */
    @Column(name = "DELIVERMETHOD")
    private Long delivermethod;
    
    /**
     * 营销机构
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "salesdeptid", referencedColumnName = "companyid")
    private Dept salesDept;
    
    /**
     * 销售专员/销售员
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "salerid", referencedColumnName = "employeeId")
    private Employee saler;
    
    /**
     * 物流顾客/网点/零售户/门店
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agentid")
    private Agent agent;
    
    /**
     * 渠道
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;
    
    /**
     * 工作流处理日志
     */
    @Column(name = "WFMEMO")
    private String wfmemo;
    
    /**
     * 工作流阶段
     */
    @Column(name = "WFPROCESS")
    private Long wfprocess;
    
    /**
     * 工作流标志
     */
    @Column(name = "WFUSESTATUS")
    private Long wfusestatus;
    
    /**
     * 备注
     */
    @Column(name = "MEMO")
    private String memo;
    
    /**
     * 确认日期
     */
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;
    
    /**
     * 确认人
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "confirmmanid", referencedColumnName = "employeeId")
    private Employee confirmMan;
    
    /**
     * 单据阶段
     */
    @Column(name = "USESTATUS")
    private Long usestatus;
    
    /**
     * 转储机构
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "trposid", referencedColumnName = "tranposid")
    private CustomerTrPos trpos;
    
    /**
     * 单据转化成正式订单的标示
     */
    @Column(name = "TRANSFLAG")
    private Long transflag;
    
    /**
     * 主仓库
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;
    
    /**
     * 公司
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid")
    private Company company;
    
    /**
     * 出库单号
     */
    @Column(name = "FETCHNO")
    private String fetchno;
    
    /**
     * 出库单类型
     */
    @Column(name = "FETCHTYPE")
    private Long fetchtype;
    
    
    /**
     * 单据来源
     */
    @Column(name = "COMEFROM")
    private Long comefrom;
    
    /**
     * 制单人
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;
    
    /**
     * 制单时间
     */
    @Column(name = "CREDATE")
    private Date credate;
    
    @Column(name = "deptid")
    private Long deptid;
    
    /**
     * Plain persisted flag column; this class never reads or interprets its values.
     */
    @Column(name="towmsflag")
    private Long towmsflag;
    
    /**
     * Stored company name text, separate from companyid and from the transient company object;
     * getAllProperties lists it as a top-level path between the company.* paths.
     */
    @Column(name="companyname")
    private String companyname;
    
    /**
     * Free-text column persisted under the spelling ajustreason, which the matching string in
     * getAllProperties must repeat exactly.
     */
    @Column(name="ajustreason")
    private String ajustreason;
    
    /**
     * 特殊控制
     */
    @Column(name = "SPECIALCONTROL")
    private Long specialcontrol;
    
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "deptid", referencedColumnName = "companyid")
    private Dept dept;

    /**
     * Accessors for the generated key; getEOTId reads it through this getter.
     */
    public Long getFetchid()
    {
        return fetchid;
    }
    
    public void setFetchid(Long fetchid)
    {
        this.fetchid = fetchid;
    }

    /**
     * No-argument constructor the persistence provider uses to create instances for rows it reads.
     */
    public SaRetRequest()
    {
        super();
    }
    
    /**
     * Builds a blank form object: the EOTDefObj argument is never read, the base constructor runs
     * implicitly, and the only state set is eotstatus; every other field keeps its default,
     * including the empty detail list.
     */
    public SaRetRequest(EOTDefObj eotDefObj)
    {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public Long getSpecialcontrol() {
        return specialcontrol;
    }

    public void setSpecialcontrol(Long specialcontrol) {
        this.specialcontrol = specialcontrol;
    }
    

    public String getAjustreason() {
        return ajustreason;
    }

    public void setAjustreason(String ajustreason) {
        this.ajustreason = ajustreason;
    }

    public Long getTmpsalesid() {
        return tmpsalesid;
    }

    public void setTmpsalesid(Long tmpsalesid) {
        this.tmpsalesid = tmpsalesid;
    }

    @Transient
    private Long tmpsalesid;

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }
    
    public Long getTowmsflag() {
        return towmsflag;
    }

    public void setTowmsflag(Long towmsflag) {
        this.towmsflag = towmsflag;
    }

    /**
     * @return the printdate
     */
    public Date getPrintdate()
    {
        return printdate;
    }
    
    /**
     * @param printdate
     *            the printdate to set
     */
    public void setPrintdate(Date printdate)
    {
        this.printdate = printdate;
    }    
    
    /**
     * @return the printcount
     */
    public Long getPrintcount()
    {
        return printcount;
    }
    
    /**
     * @param printcount
     *            the printcount to set
     */
    public void setPrintcount(Long printcount)
    {
        this.printcount = printcount;
    }
    
    /**
     * @return the nowmsflag
     */
    public Long getNowmsflag()
    {
        return nowmsflag;
    }
    
    /**
     * @param nowmsflag
     *            the nowmsflag to set
     */
    public void setNowmsflag(Long nowmsflag)
    {
        this.nowmsflag = nowmsflag;
    }     
    
    /**
     * @return the wfmemo
     */
    public String getWfmemo()
    {
        return wfmemo;
    }
    
    /**
     * @param wfmemo
     *            the wfmemo to set
     */
    public void setWfmemo(String wfmemo)
    {
        this.wfmemo = wfmemo;
    }
    
    /**
     * @return the wfprocess
     */
    public Long getWfprocess()
    {
        return wfprocess;
    }
    
    /**
     * @param wfprocess
     *            the wfprocess to set
     */
    public void setWfprocess(Long wfprocess)
    {
        this.wfprocess = wfprocess;
    }
    
    /**
     * @return the wfusestatus
     */
    public Long getWfusestatus()
    {
        return wfusestatus;
    }
    
    /**
     * @param wfusestatus
     *            the wfusestatus to set
     */
    public void setWfusestatus(Long wfusestatus)
    {
        this.wfusestatus = wfusestatus;
    }
    
    /**
     * @return the memo
     */
    public String getMemo()
    {
        return memo;
    }
    
    /**
     * @param memo
     *            the memo to set
     */
    public void setMemo(String memo)
    {
        this.memo = memo;
    }
    
    /**
     * @return the confirmdate
     */
    public Date getConfirmdate()
    {
        return confirmdate;
    }
    
    /**
     * @param confirmdate
     *            the confirmdate to set
     */
    public void setConfirmdate(Date confirmdate)
    {
        this.confirmdate = confirmdate;
    }
    
    /**
     * @later:非dbget方式，供非得到相关数据的时候调用
     * @return the printMan
     */
    @Deprecated
    public Employee getPrintMan()
    {
        return printMan;
    }
    
    /**
     * @param printMan
     *            the printMan to set
     * @later:非dbget方式，供非得到相关数据时时进行赋值
     */
    @Deprecated
    public void setPrintMan(Employee printMan)
    {
        this.printMan = printMan;
    }
    
    /**
     * @later:非dbget方式，供非得到相关数据的时候调用
     * @return the midpos
     */
    @Deprecated
    public CustomerTrPos getMidpos()
    {
        return midpos;
    }
    
    /**
     * @param midpos
     *            the midpos to set
     */
    @Deprecated
    public void setMidpos(CustomerTrPos midpos)
    {
        this.midpos = midpos;
    }
    
    /**
     * @return the delivermethod
     */
    public Long getDelivermethod()
    {
        return delivermethod;
    }
    
    /**
     * @param delivermethod
     *            the delivermethod to set
     */
    public void setDelivermethod(Long delivermethod)
    {
        this.delivermethod = delivermethod;
    }
    
    /**
     * @later:非dbget方式，供非得到相关数据的时候调用
     * @return the storer
     */
    @Deprecated
    public Storer getStorer()
    {
        return storer;
    }
    
    /**
     * @param storer
     *            the storer to set
     */
    @Deprecated
    public void setStorer(Storer storer)
    {
        this.storer = storer;
    }
        
    /**
     * @return the salesDept
     */
    @Deprecated
    public Dept getSalesDept()
    {
        return salesDept;
    }
    
    /**
     * @param salesDept
     *            the salesDept to set
     */
    @Deprecated
    public void setSalesDept(Dept salesDept)
    {
        this.salesDept = salesDept;
    }
    
    /**
     * @later:非dbget方式，供非得到相关数据的时候调用
     * @return the saler
     */
    @Deprecated
    public Employee getSaler()
    {
        return saler;
    }
    
    /**
     * @param saler
     *            the saler to set
     * @later:非dbget方式，供非得到相关数据时时进行赋值
     */
    @Deprecated
    public void setSaler(Employee saler)
    {
        this.saler = saler;
    }
    
    /**
     * @later:非dbget方式，供非得到相关数据的时候调用
     * @return the agent
     */
    @Deprecated
    public Agent getAgent()
    {
        return agent;
    }
    
    /**
     * @param agent
     *            the agent to set
     * @later:非dbget方式，供非得到相关数据时时进行赋值
     */
    @Deprecated
    public void setAgent(Agent agent)
    {
        this.agent = agent;
    }
    
    /**
     * @return the entry
     */
    @Deprecated
    public Entry getEntry()
    {
        return entry;
    }
    
    /**
     * @param entry
     *            the entry to set
     */
    @Deprecated
    public void setEntry(Entry entry)
    {
        this.entry = entry;
    }
    
    /**
     * @return the confirmMan
     */
    @Deprecated
    public Employee getConfirmMan()
    {
        return confirmMan;
    }
    
    /**
     * @param confirmMan
     *            the confirmMan to set
     */
    @Deprecated
    public void setConfirmMan(Employee confirmMan)
    {
        this.confirmMan = confirmMan;
    }
    
    /**
     * Returns this class's own usestatus field, the one mapped to the USESTATUS column.
     */
    public Long getUsestatus()
    {
        return usestatus;
    }
    
    /**
     * Overrides the base-class setter so the value lands in this class's mapped usestatus field,
     * which getUsestatus reads back.
     */
    @Override
    public void setUsestatus(Long usestatus)
    {
        this.usestatus = usestatus;
    }
    
    /**
     * @return the trpos
     */
    @Deprecated
    public CustomerTrPos getTrpos()
    {
        return trpos;
    }
    
    /**
     * @param trpos
     *            the trpos to set
     */
    @Deprecated
    public void setTrpos(CustomerTrPos trpos)
    {
        this.trpos = trpos;
    }    
    
    /**
     * @return the transflag
     */
    public Long getTransflag()
    {
        return transflag;
    }
    
    /**
     * @param transflag
     *            the transflag to set
     */
    public void setTransflag(Long transflag)
    {
        this.transflag = transflag;
    }
    
    /**
     * @return the storage
     */
    @Deprecated
    public Storage getStorage()
    {
        return storage;
    }
    
    /**
     * @param storage
     *            the storage to set
     */
    @Deprecated
    public void setStorage(Storage storage)
    {
        this.storage = storage;
    }
    
    /**
     * @return the company
     */
    @Deprecated
    public Company getCompany()
    {
        return company;
    }
    
    /**
     * @param company
     *            the company to set
     */
    @Deprecated
    public void setCompany(Company company)
    {
        this.company = company;
    }
    
    /**
     * @return the fetchno
     */
    public String getFetchno()
    {
        return fetchno;
    }
    
    /**
     * @param fetchno
     *            the fetchno to set
     */
    public void setFetchno(String fetchno)
    {
        this.fetchno = fetchno;
    }
    
    /**
     * @return the fetchtype
     */
    public Long getFetchtype()
    {
        return fetchtype;
    }
    
    /**
     * @param fetchtype
     *            the fetchtype to set
     */
    public void setFetchtype(Long fetchtype)
    {
        this.fetchtype = fetchtype;
    }
    
    /**
     * @return the comefrom
     */
    public Long getComefrom()
    {
        return comefrom;
    }
    
    /**
     * @param comefrom
     *            the comefrom to set
     */
    public void setComefrom(Long comefrom)
    {
        this.comefrom = comefrom;
    }
    
    /**
     * @return the inputMan
     */
    @Deprecated
    public Employee getInputMan()
    {
        return inputMan;
    }
    
    /**
     * @param inputMan
     *            the inputMan to set
     */
    @Deprecated
    public void setInputMan(Employee inputMan)
    {
        this.inputMan = inputMan;
    }
    
    /**
     * @return the credate
     */
    public Date getCredate()
    {
        return credate;
    }
    
    /**
     * @param credate
     *            the credate to set
     */
    public void setCredate(Date credate)
    {
        this.credate = credate;
    }
    
    /**
     * @return the deptid
     */
    public Long getDeptid()
    {
        return deptid;
    }
    
    /**
     * @param deptid
     *            the deptid to set
     */
    public void setDeptid(Long deptid)
    {
        this.deptid = deptid;
    }   
    
    /**
     * @param dept
     *            the dept to set
     */
    public void setDept(Dept dept)
    {
		this.dept = dept;
	}
    
    public Dept getDept() {
		return dept;
	}
    
    @Transient
    @OneToMany(mappedBy = "saRetRequest", fetch = FetchType.LAZY)
    private List<SaRetRequestDtl> saRetRequestDtls = new ArrayList<>();
    
    /**
     * Returns the live list itself, so changes made by a caller alter this entity's details
     * directly.
     */
    @Deprecated
    public List<SaRetRequestDtl> getSaRetRequestDtls() {
        return saRetRequestDtls;
    }
    
    /**
     * Replaces the list reference; distributeChild copes with a null set here by installing a new
     * empty list, but getChildDataByFormId would then return null.
     */
    @Deprecated 
    public void setSaRetRequestDtls(List<SaRetRequestDtl> saRetRequestDtls) {
        this.saRetRequestDtls = saRetRequestDtls;
    }
    /**
     * Returns the detail list for the form id "saRetRequestDtl" and null for any other id, null
     * included; the result is the same instance the entity holds, not a copy.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // Constant-first equals, so a null childFormId yields false rather than a
        // NullPointerException.
        if ("saRetRequestDtl".equals(childFormId)) {
            List<SaRetRequestDtl> details = this.getSaRetRequestDtls();
            // The raw cast only bridges the generic types; no element is checked or converted.
            return (List) details;
        }// IF_END

        return null;
    }

    /**
     * Lists the child form ids this header owns; an id added here also needs a branch in
     * getChildDataByFormId and distributeChild, or those methods pass over it.
     */
    public String[] getChildsID() {
        return new String[] { "saRetRequestDtl" };
    }

    /**
     * Merges incoming detail rows, taken from the base class's getChilds() map under childFormId,
     * into saRetRequestDtls, then hands off to the base class. Matching uses SaRetRequestDtl
     * equality. Example: with details [A, B] and incoming [B2, C], where B2.equals(B) and C
     * matches nothing, B2 is deep-cloned, B removed and the clone appended, then C appended,
     * giving [A, clone of B2, C].
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public void distributeChild(String childFormId) {

        // Raw List because the map's value type is not fixed; each element is cast to
        // SaRetRequestDtl when used, so an element of another type throws ClassCastException.
        List childs = (List) this.getChilds().get(childFormId);

        if ("saRetRequestDtl".equals(childFormId)) {
            List<SaRetRequestDtl> detailsData = this.getSaRetRequestDtls();

            // Covers a null list set through setSaRetRequestDtls, storing the new list back so the
            // entity and later calls share it.
            if (detailsData == null) {

                detailsData = new ArrayList<SaRetRequestDtl>();
                this.setSaRetRequestDtls(detailsData);

            }// IF_END detailsData == null
            
            // A null or empty incoming list leaves the details unchanged, but control still
            // reaches the base call at the end.
            if (childs != null && childs.size() > 0) {
                for (int i = 0; i < childs.size(); i++) {
                    // Both this membership test and the later remove rely on SaRetRequestDtl's
                    // equals, so the merge result depends on how that class defines equality.
                    if (detailsData.contains((SaRetRequestDtl) childs.get(i))) {
                        // replace an existing element with a deep copy; on failure keep the original
                        try {
                            // Clones the incoming element, not the one already held, so the stored
                            // row takes on the incoming values.
                            EOTEntity newEntity = ((SaRetRequestDtl) childs
                                    .get(i)).deepClone();
                            // Runs only after the clone succeeded; remove drops just the first
                            // equal element.
                            detailsData.remove((SaRetRequestDtl) childs.get(i));
                            // Appended at the end, so a replaced row moves from its old position
                            // to the tail of the list.
                            detailsData.add((SaRetRequestDtl) newEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reached when deepClone throws; nothing has been removed yet, so the
                            // incoming element is appended next to the existing equal one.
                            detailsData.add((SaRetRequestDtl) childs.get(i));
                        }
                    } else {
                        // An unmatched incoming row is appended as the same object, not a copy.
                        detailsData.add((SaRetRequestDtl) childs.get(i));
                    }// IF_ELSE contains
                }//FOR_END子表每个元素
            }//IF_END childs != null
         }//IF_END 子表saRetRequestDtl
        // Runs for every form id, after the detail merge, so the base class sees the updated list.
        super.distributeChild(childFormId);
    }

    /**
     * Returns 0 for any argument, so every instance ranks equal to every other and a stable sort
     * keeps the input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {

        // Built fresh on each call, so a caller may change the returned array without affecting
        // later calls; entries mix this class's columns, the base-class eotstatus and saarea, and
        // renaming a field means updating its string here.
        final String s[] = new String[] { 
                "fetchid",         
                "fetchno",
                "fetchtype",                       
                "storer.storerid",
                "storer.storeropcode",
                "storer.storeDept.deptName",    
                "storage.storageid",
                "storage.storagename",
                "storage.opcode",
                "midpos.tranposid",
                "midpos.tranposname",
                "midpos.opcode",
                "delivermethod",
                "salesDept.deptId",
                "salesDept.deptName",
                "saler.employeeName",
                "saler.employeeId",
                "agent.agentid",
                "agent.agentname",
                "entry.entryname",
                "entry.entryid",
                "wfmemo",
                "wfprocess",
                "wfusestatus",
                "memo",
                "confirmdate",
                "confirmMan.employeeId",
                "confirmMan.employeeName",
                "usestatus",
                "trpos.tranposid",
                "trpos.tranposname",
                "trpos.opcode",
                "transflag",              
                "company.companyid",
                "companyname",
                "company.companyopcode",
                "comefrom",
                "printdate",
                "printMan.employeeId",
                "printMan.employeeName",
                "printcount",
                "nowmsflag",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "credate",
                "eotstatus",  
                "saler.opcode",
                "agent.agentopcode",
                "dept.deptId",
                "dept.deptName",
                "dept.opcode",
                "ajustreason",
                "specialcontrol",
                "saarea"
        };

        return s;
    }

    /**
     * @later:不要求此属性要赋值或未知
     */
    public String getDescription()
    {
        // Always returns null; no text description is produced for this entity.
        return null;
    }

    @Column
   private Long printmanid;
   public void setPrintmanid(Long printmanid) 
   { 
      this.printmanid = printmanid;
   }
    
   public Long getPrintmanid() 
   {
      return printmanid;
   }

   /**
    * Persisted key behind the transient midpos; setMidpos leaves this value untouched.
    */
   @Column
   private Long midposid;
   public void setMidposid(Long midposid) 
   { 
      this.midposid = midposid;
   }
    
   public Long getMidposid() 
   {
      return midposid;
   }

   /**
    * Persisted key behind the transient storer object, kept separately from it.
    */
   @Column
   private Long storerid;
   public void setStorerid(Long storerid) 
   { 
      this.storerid = storerid;
   }
    
   public Long getStorerid() 
   {
      return storerid;
   }

   /**
    * Persisted key behind the transient salesDept; getAllProperties reads salesDept.deptId from
    * the object, not from this column.
    */
   @Column
   private Long salesdeptid;
   public void setSalesdeptid(Long salesdeptid) 
   { 
      this.salesdeptid = salesdeptid;
   }
    
   public Long getSalesdeptid() 
   {
      return salesdeptid;
   }

   /**
    * Persisted key behind the transient saler; the two are set independently.
    */
   @Column
   private Long salerid;
   public void setSalerid(Long salerid) 
   { 
      this.salerid = salerid;
   }
    
   public Long getSalerid() 
   {
      return salerid;
   }

   /**
    * Persisted key behind the transient agent object.
    */
   @Column
   private Long agentid;
   public void setAgentid(Long agentid) 
   { 
      this.agentid = agentid;
   }
    
   public Long getAgentid() 
   {
      return agentid;
   }

   /**
    * Persisted key behind the transient entry object.
    */
   @Column
   private Long entryid;
   public void setEntryid(Long entryid) 
   { 
      this.entryid = entryid;
   }
    
   public Long getEntryid() 
   {
      return entryid;
   }

   /**
    * Persisted key behind the transient confirmMan, alongside the confirmdate column.
    */
   @Column
   private Long confirmmanid;
   public void setConfirmmanid(Long confirmmanid) 
   { 
      this.confirmmanid = confirmmanid;
   }
    
   public Long getConfirmmanid() 
   {
      return confirmmanid;
   }

   /**
    * Persisted key behind the transient trpos object.
    */
   @Column
   private Long trposid;
   public void setTrposid(Long trposid) 
   { 
      this.trposid = trposid;
   }
    
   public Long getTrposid() 
   {
      return trposid;
   }

   /**
    * Persisted key behind the transient storage object.
    */
   @Column
   private Long storageid;
   public void setStorageid(Long storageid) 
   { 
      this.storageid = storageid;
   }
    
   public Long getStorageid() 
   {
      return storageid;
   }

   /**
    * Persisted key behind the transient company object; companyname is stored separately from
    * both.
    */
   @Column
   private Long companyid;
   public void setCompanyid(Long companyid) 
   { 
      this.companyid = companyid;
   }
    
   public Long getCompanyid() 
   {
      return companyid;
   }

   /**
    * Named explicitly as SAAREA; it is also the last path listed in getAllProperties.
    */
   @Column(name = "SAAREA")
   private Long saarea;
   public Long getSaarea()
   {
       return saarea;
   }
   public void setSaarea(Long saarea)
   {
       this.saarea = saarea;
   }

   /**
    * Persisted key behind the transient inputMan, alongside the credate column.
    */
   @Column
   private Long inputmanid;
   public void setInputmanid(Long inputmanid) 
   { 
      this.inputmanid = inputmanid;
   }
    
   public Long getInputmanid() 
   {
      return inputmanid;
   }
   /**
    * Gives EOTEntity its generic id by delegating to getFetchid, so it is null until the sequence
    * value has been assigned.
    */
   @Override
   public Long getEOTId()
   {
       return getFetchid();
   }
}
