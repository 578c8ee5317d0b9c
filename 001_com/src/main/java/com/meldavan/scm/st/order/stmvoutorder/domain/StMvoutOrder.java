/*
 * Maps a stock-move document row of table bms_mv_doc as a JPA entity and carries its detail lines
 * for the EOTEntity child-form mechanism. The scalar columns and the plain id columns at the end
 * are persisted. The object-valued links (storages, storers, company, positions, employees) and
 * the detail list are @Transient, so only their ids are stored. Detail lines reach the entity
 * through distributeChild, which merges the list held in getChilds() under the form id
 * "stMvoutOrderDtl" into stMvoutOrderDtls; getChildDataByFormId reads them back. getAllProperties
 * names the property paths exposed for this document, including dotted paths into the linked
 * objects.
 */
package com.meldavan.scm.st.order.stmvoutorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.employee.domain.Employee;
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

@Entity
@Table(name = "bms_mv_doc")
public class StMvoutOrder extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The key is drawn from database sequence bms_mv_doc_seq through the named generator, and it
     * stays null on a new instance until the provider assigns it on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO , generator = "bms_mv_doc_seq")
    @SequenceGenerator(name = "bms_mv_doc_seq", sequenceName = "bms_mv_doc_seq")
    //移库单ID
    private Long moveid;

    public Long getMoveid() {
        return this.moveid ;
    }

    public void setMoveid(Long moveid) {
        this.moveid = moveid;
    }


    /**
     * Sets no status of its own. Only the EOTDefObj constructor below marks the entity
     * EOTSTATUS_NULL.
     */
    public StMvoutOrder() {
    }

    /**
     * The eotDefObj argument is never read; the only effect is the status set to EOTSTATUS_NULL.
     */
    public StMvoutOrder(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    } 

    @Column(name = "COMEFROM")
    //单据来源
    private Long comefrom;


    @Transient
    @OneToMany(mappedBy = "stMvoutOrder", fetch = FetchType.LAZY)
    private List<StMvoutOrderDtl> stMvoutOrderDtls = new ArrayList<StMvoutOrderDtl>();

    /**
     * @deprecated Use {@link #getChildDataByFormId} or {@link #getChilds}
     *             instead.
     */
    @Deprecated
    public List<StMvoutOrderDtl> getStMvoutOrderDtls() {
        return this.stMvoutOrderDtls;
    }

    /**
     * @deprecated Use {@link #getChildDataByFormId} or {@link #getChilds}
     *             instead.
     */
    @Deprecated
    public void setStMvoutOrderDtls(List<StMvoutOrderDtl> stMvoutOrderDtls) {
        this.stMvoutOrderDtls = stMvoutOrderDtls;
    }


    /**
     * Returns the live detail list, not a copy, for the id "stMvoutOrderDtl", so a caller that
     * edits it edits this entity's lines. Any other id, including null, gives null. The raw List
     * lets List<StMvoutOrderDtl> be returned as List<EOTEntity> by an unchecked conversion.
     */
    public List<EOTEntity> getChildDataByFormId(java.lang.String childFormId) {
        if ("stMvoutOrderDtl".equals(childFormId)) {
            List details = this.getStMvoutOrderDtls();
            return details;
        }
        return null;
    }

    /**
     * The single id here must match the string tested in getChildDataByFormId and distributeChild,
     * so adding a child form means updating all three.
     */
    public String[] getChildsID() {
        return new String[] {"stMvoutOrderDtl"};
    }

    /**
     * Merges the incoming child list into stMvoutOrderDtls, matching by StMvoutOrderDtl equality.
     * A matching line is removed and a deep clone of the incoming one appended, a new line is
     * appended, and held lines absent from the incoming list stay. Example: held [A, B], incoming
     * [B2, C] with B2 equal to B gives [A, clone of B2, C]. Other form ids skip the merge and go
     * straight to the superclass.
     */
    @Override
    public void distributeChild(String childFormId) {
        // The raw cast assumes getChilds() maps the form id to a List. For ids other than
        // "stMvoutOrderDtl" the value is fetched but not used here.
        List list = (List) getChilds().get(childFormId);
        if ("stMvoutOrderDtl".equals(childFormId)) {
            List<StMvoutOrderDtl> detailsData = this.getStMvoutOrderDtls();
            // Puts back an empty list if the field was set to null, so the merge below and later
            // readers have a list to work on.
            if (detailsData == null) {
                detailsData = new ArrayList<StMvoutOrderDtl>();
                this.setStMvoutOrderDtls(detailsData);
            }
            // A missing or empty incoming list leaves the details unchanged. This return also
            // skips super.distributeChild for that id.
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // contains and remove both rely on StMvoutOrderDtl equality, and remove drops only
                // the first equal element, so a replaced line moves to the end of the list.
                if (detailsData.contains(((StMvoutOrderDtl) list.get(i)))) {
                    try {
                        // replace an already contained detail with a deep copy
                        EOTEntity entity = ((StMvoutOrderDtl) list.get(i)).deepClone();
                        detailsData.remove(((StMvoutOrderDtl) list.get(i)));
                        detailsData.add((StMvoutOrderDtl) entity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        //TODO logger
                        detailsData.add(((StMvoutOrderDtl) list.get(i)));
                        continue;
                    }
                } else {
                    detailsData.add(((StMvoutOrderDtl) list.get(i)));
                }
            }
        }
        // Reached for every form id once the merge is done, except when the early return above was
        // taken.
        super.distributeChild(childFormId);
    }


    /**
     * Reports every pair as equal, so a stable sort such as Collections.sort leaves these orders
     * in their current sequence.
     */
    public int compareTo(Object arg0) {
        return 0;
    }


    
    @Column(name = "CREDATE")
    //制单日期
    private Date credate;

    public Date getCredate() {
        return this.credate ;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "fromstorageid", referencedColumnName = "storageid")
    private Storage fromstorage;//发货仓库

    /**
     * fromcompany is a Storer joined on storerid, not a Company. Its persisted counterpart is
     * fromcompanyid, and tocompany below pairs with tocompanyid in the same way.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "fromcompanyid", referencedColumnName = "storerid")
    private Storer fromcompany;//发货商

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "tostorageid", referencedColumnName = "storageid")
    private Storage tostorage;//收货仓库

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "tocompanyid", referencedColumnName = "storerid")
    private Storer tocompany;//收货商

    /**
     * Unlike the other links, this join names no referenced column, so the target's primary key is
     * implied. The persisted id is companyid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid")
    private Company company;//移库商

    /**
     * @deprecated Use {@link #setFromstorageid} or  instead.
     */
    @Deprecated
    public Storage getFromstorage() {
        return this.fromstorage;
    }

    /**
     * @deprecated Use {@link #setFromstorageid} or  instead.
     */
    @Deprecated
    public void setFromstorage(Storage fromstorage) {
        this.fromstorage = fromstorage;
    }

    /**
     * @deprecated Use {@link #setTostorageid} or  instead.
     */
    @Deprecated
    public Storage getTostorage() {
        return this.tostorage;
    }

    /**
     * @deprecated Use {@link #setTostorageid} or  instead.
     */
    @Deprecated
    public void setTostorage(Storage tostorage) {
        this.tostorage = tostorage;
    }
    
    /**
     * @deprecated Use {@link #setFromcompanyid} or  instead.
     */
    @Deprecated
    public Storer getFromcompany() {
        return this.fromcompany;
    }

    /**
     * @deprecated Use {@link #setFromcompanyid} or  instead.
     */
    @Deprecated
    public void setFromcompany(Storer fromcompany) {
        this.fromcompany = fromcompany;
    }

    /**
     * @deprecated Use {@link #setTocompanyid} or  instead.
     */
    @Deprecated
    public Storer getTocompany() {
        return this.tocompany;
    }

    /**
     * @deprecated Use {@link #setTocompanyid} or  instead.
     */
    @Deprecated
    public void setTocompany(Storer tocompany) {
        this.tocompany = tocompany;
    }

    /**
     * @deprecated Use {@link #setCompanyid} or  instead.
     */
    @Deprecated
    public Company getCompany() {
        return this.company;
    }

    /**
     * @deprecated Use {@link #setCompanyid} or  instead.
     */
    @Deprecated
    public void setCompany(Company company) {
        this.company = company;
    }


    @Column(name = "MVDIR")
    //移库方向
    private Long mvdir;

    public Long getMvdir() {
        return this.mvdir ;
    }

    public void setMvdir(Long mvdir) {
        this.mvdir = mvdir;
    }

    @Column(name = "DELIVERMETHOD")
    //配送方式
    private Long delivermethod;

    public Long getDelivermethod() {
        return this.delivermethod ;
    }

    public void setDelivermethod(Long delivermethod) {
        this.delivermethod = delivermethod;
    }

    @Column(name = "TRANMETHOD")
    //运输方式
    private Long tranmethod;

    public Long getTranmethod() {
        return this.tranmethod ;
    }

    public void setTranmethod(Long tranmethod) {
        this.tranmethod = tranmethod;
    }

    /**
     * midpos and targetpos are both CustomerTrPos joined on tranposid. They are stored through
     * midposid and targetposid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "midposid", referencedColumnName = "tranposid")
    //中转地
    private CustomerTrPos midpos;//中转地

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "targetposid", referencedColumnName = "tranposid")
    private CustomerTrPos targetpos;//到货地

    /**
     * @deprecated Use {@link #setMidposid} or  instead.
     */
    @Deprecated
    public CustomerTrPos getMidpos() {
        return this.midpos;
    }

    /**
     * @deprecated Use {@link #setMidposid} or  instead.
     */
    @Deprecated
    public void setMidpos(CustomerTrPos midpos) {
        this.midpos = midpos;
    }


    /**
     * @deprecated Use {@link #setTargetposid} or  instead.
     */
    @Deprecated
    public CustomerTrPos getTargetpos() {
        return this.targetpos;
    }

    /**
     * @deprecated Use {@link #setTargetposid} or  instead.
     */
    @Deprecated
    public void setTargetpos(CustomerTrPos targetpos) {
        this.targetpos = targetpos;
    }


    @Column(name = "URGENTFLAG")
    //加急标志
    private Long urgentflag;

    public Long getUrgentflag() {
        return this.urgentflag ;
    }

    public void setUrgentflag(Long urgentflag) {
        this.urgentflag = urgentflag;
    }

    @Column(name = "TRANPRIORITY")
    //运输优先级
    private Long tranpriority;

    public Long getTranpriority() {
        return this.tranpriority ;
    }

    public void setTranpriority(Long tranpriority) {
        this.tranpriority = tranpriority;
    }

    @Column(name = "TARGETDATE")
    //到货日期
    private Date targetdate;

    public Date getTargetdate() {
        return this.targetdate ;
    }

    public void setTargetdate(Date targetdate) {
        this.targetdate = targetdate;
    }

    @Column(name = "PLACEMOVEFLAG")
    //场地移库标志
    private Long placemoveflag;

    public Long getPlacemoveflag() {
        return this.placemoveflag ;
    }

    public void setPlacemoveflag(Long placemoveflag) {
        this.placemoveflag = placemoveflag;
    }

    /**
     * inputMan, printMan and confirmMan all join on Employee.employeeId. Their stored ids are
     * inputmanid, printmanid and confirmmanid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;

    /**
     * @deprecated Use {@link #setInputmanid} or  instead.
     */
    @Deprecated
    public Employee getInputMan() {
        return this.inputMan;
    }

    /**
     * @deprecated Use {@link #setInputmanid} or  instead.
     */
    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }


    @Column(name = "MEMO")
    private String memo;

    public String getMemo() {
        return this.memo ;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Stored as its own column. Nothing in this class keeps it in step with the size of
     * stMvoutOrderDtls, so code that changes the lines has to set it as well.
     */
    @Column(name = "DTL_LINES")
    //货品行数
    private Long dtl_lines;

    public Long getDtl_lines() {
        return this.dtl_lines ;
    }

    public void setDtl_lines(Long dtl_lines) {
        this.dtl_lines = dtl_lines;
    }

    @Column(name = "PRINTCOUNT")
    //打印次数
    private Long printcount;

    public Long getPrintcount() {
        return this.printcount ;
    }

    public void setPrintcount(Long printcount) {
        this.printcount = printcount;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
    private Employee printMan;

    /**
     * @deprecated Use {@link #setPrintmanid} or  instead.
     */
    @Deprecated
    public Employee getPrintMan() {
        return this.printMan;
    }
    
    /**
     * @deprecated Use {@link #setPrintmanid} or  instead.
     */
    @Deprecated
    public void setPrintMan(Employee printMan) {
        this.printMan = printMan;
    }


    @Column(name = "PRINTDATE")
    //打印日期
    private Date printdate;

    public Date getPrintdate() {
        return this.printdate ;
    }

    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }

    @Column(name = "USESTATUS")
    //使用状态
    private Long usestatus;

    public Long getUsestatus() {
        return this.usestatus ;
    }

    /**
     * Overrides the EOTEntity setter, so base-class code that sets the use status writes this
     * mapped USESTATUS column.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "confirmmanid", referencedColumnName = "employeeId")
    private Employee confirmMan;    
    
    /**
     * @deprecated Use {@link #setConfirmmanid} or  instead.
     */
    @Deprecated
    public Employee getConfirmMan() {
        return this.confirmMan;
    }

    /**
     * @deprecated Use {@link #setConfirmmanid} or  instead.
     */
    @Deprecated
    public void setConfirmMan(Employee confirmMan) {
        this.confirmMan = confirmMan;
    }


    @Column(name = "CONFIRMDATE")
    //确认日期
    private Date confirmdate;

    public Date getConfirmdate() {
        return this.confirmdate ;
    }

    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    @Column(name = "INOUTREASON")
    //出入原因
    private Long inoutreason;

    public Long getInoutreason() {
        return this.inoutreason ;
    }

    public void setInoutreason(Long inoutreason) {
        this.inoutreason = inoutreason;
    }

    @Column(name = "PLACESUPPLYID")
    //场地供应商ID
    private Long placesupplyid;

    public Long getPlacesupplyid() {
        return this.placesupplyid ;
    }

    public void setPlacesupplyid(Long placesupplyid) {
        this.placesupplyid = placesupplyid;
    }


    @Column(name = "MOREMFLAG")
    //多次移库标记
    private Long moremflag;

    public Long getMoremflag() {
        return this.moremflag ;
    }

    public void setMoremflag(Long moremflag) {
        this.moremflag = moremflag;
    }

    @Column(name = "MOTYPE")
    //移动类型
    private Long motype;

    public Long getMotype() {
        return this.motype ;
    }

    public void setMotype(Long motype) {
        this.motype = motype;
    }

    @Column(name = "PROJECTID")
    //项目编号
    private Long projectid;


    public Long getProjectid() {
        return this.projectid ;
    }

    public void setProjectid(Long projectid) {
        this.projectid = projectid;
    }

    /**
     * Stored as a bare id with no Employee object beside it, unlike inputmanid, printmanid and
     * confirmmanid.
     */
    @Column(name = "DEALMANID")
    //接交人ID
    private Long dealmanid;

    public Long getDealmanid() {
        return this.dealmanid ;
    }

    public void setDealmanid(Long dealmanid) {
        this.dealmanid = dealmanid;
    }

    @Column(name = "NOWMSFLAG")
    //下MS标记
    private Long nowmsflag;

    public Long getNowmsflag() {
        return this.nowmsflag ;
    }

    public void setNowmsflag(Long nowmsflag) {
        this.nowmsflag = nowmsflag;
    }

    /**
     * These accessors belong to comefrom, the COMEFROM field declared near the top of the class.
     */
    public Long getComefrom() {
        return this.comefrom ;
    }


    public void setComefrom(Long comefrom) {
        this.comefrom = comefrom;
    }

    @Override
    public String[] getAllProperties() {
        return new String[] {"moveid", "credate", "fromstorage.storageid", "fromstorage.opcode", "fromstorage.storagename", "fromcompany.storeropcode", "fromcompany.storerid", "fromcompany.storeDept.deptName", "company.companyid", "company.companyname", "company.companyopcode", "mvdir", "delivermethod", "tranmethod", "midpos.tranposid", "midpos.tranposname", "midpos.opcode", "targetpos.tranposid", "targetpos.tranposname", "targetpos.opcode", "urgentflag", "tranpriority", "targetdate", "placemoveflag", "inputMan.employeeId", "inputMan.employeeName", "memo", "dtl_lines", "printcount", "printMan.employeeId", "printMan.employeeName", "printdate", "usestatus", "confirmMan.employeeId", "confirmMan.employeeName", "confirmdate", "inoutreason", "nowmsflag", "eotstatus", "comefrom", "companyid", "fromcompanyid"};
    }


    /**
     * Always null; this entity supplies no description text.
     */
    public String getDescription() {
        return null;
    }


    @Column
    private java.lang.Long fromstorageid;
    public void setFromstorageid(Long fromstorageid) {this.fromstorageid = fromstorageid; }
    public java.lang.Long getFromstorageid() {return this.fromstorageid;}
    
    @Column
    private java.lang.Long fromcompanyid;
    public void setFromcompanyid(Long fromcompanyid) {this.fromcompanyid = fromcompanyid; }
    public java.lang.Long getFromcompanyid() {return this.fromcompanyid;}
    
    @Column
    private java.lang.Long tostorageid;
    public void setTostorageid(Long tostorageid) {this.tostorageid = tostorageid; }
    public java.lang.Long getTostorageid() {return this.tostorageid;}
    
    @Column
    private java.lang.Long tocompanyid;
    public void setTocompanyid(Long tocompanyid) {this.tocompanyid = tocompanyid; }
    public java.lang.Long getTocompanyid() {return this.tocompanyid;}
    
    @Column
    private java.lang.Long companyid;
    public void setCompanyid(Long companyid) {this.companyid = companyid; }
    public java.lang.Long getCompanyid() {return this.companyid;}
    
    @Column
    private java.lang.Long midposid;
    public void setMidposid(Long midposid) {this.midposid = midposid; }
    public java.lang.Long getMidposid() {return this.midposid;}
    
    @Column
    private java.lang.Long targetposid;
    public void setTargetposid(Long targetposid) {this.targetposid = targetposid; }
    public java.lang.Long getTargetposid() {return this.targetposid;}
    
    @Column
    private java.lang.Long inputmanid;
    public void setInputmanid(Long inputmanid) {this.inputmanid = inputmanid; }
    public java.lang.Long getInputmanid() {return this.inputmanid;}
    
    @Column
    private java.lang.Long printmanid;
    public void setPrintmanid(Long printmanid) {this.printmanid = printmanid; }
    public java.lang.Long getPrintmanid() {return this.printmanid;}
    
    @Column
    private java.lang.Long confirmmanid;
    public void setConfirmmanid(Long confirmmanid) {this.confirmmanid = confirmmanid; }
    public java.lang.Long getConfirmmanid() {return this.confirmmanid;}
}
