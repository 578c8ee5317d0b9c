/*
 * JPA entity mapped to table PUB_BUSWARNS. Each row links a unit, supplier, customer and goods by
 * plain id columns and adds prompt text and numeric flags. The entry, supplyer, customer and goods
 * objects are marked @Transient, so Hibernate neither loads nor saves them. Only the id columns
 * are persisted, and code that sets an association must also set the matching id. getAllProperties
 * exposes dotted paths into those objects alongside the stored columns.
 */
package com.meldavan.scm.pub.base.syscue.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "PUB_BUSWARNS")
public class SysCue extends EOTEntity
{
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_BUSWARNS_seq")
    @SequenceGenerator(name = "PUB_BUSWARNS_seq", sequenceName = "PUB_BUSWARNS_seq")


    private Long seqid;

    public Long getSeqid()
    {
        return seqid;
    }

    public void setSeqid(Long seqid)
    {
        this.seqid = seqid;
    }

    public SysCue()
    {
    }

    /**
     * The argument is not read; this constructor only sets eotstatus to EOTSTATUS_NULL, which the
     * no-argument constructor used by Hibernate leaves unset.
     */
    public SysCue(EOTDefObj eotDefObj)
    {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
	
	
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="ENTRYID", referencedColumnName = "entryid")
    private Entry entry;

    public Entry getEntry()
    {
        return entry;
    }

    public void setEntry(Entry entry)
    {
        this.entry = entry;
    }

	/**
	 * Transient like entry; SUPPLYID is persisted only through supplyid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="supplyid")
	private Supplyer supplyer;
	
	public Supplyer getSupplyer()
	{
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer)
	{
		this.supplyer = supplyer;
	}
	
    /**
     * Transient like entry; CUSTOMID is persisted only through customid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="customid")
    private Customer customer;

    public Customer getCustomer()
    {
        return customer;
    }

    public void setCustomer(Customer customer)
    {
        this.customer = customer;
    }

    /**
     * Transient like entry; GOODSID is persisted only through goodsid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="goodsid")
    private Goods goods;

    public Goods getGoods()
    {
        return goods;
    }

    public void setGoods(Goods goods)
    {
        this.goods = goods;
    }

    /**
     * entryid
     * 类型：number
     * 说明：单位ID
     */


    @Column(name = "ENTRYID")
    private Long entryid;

    public void setEntryid(Long entryid)
    {
        this.entryid = entryid;
    }

    public Long getEntryid()
    {
        return this.entryid;
    }

    /**
     * 类型：number
     * 说明：供应商ID
     */


    @Column(name = "SUPPLYID")
    private Long supplyid;

    public void setSupplyid(Long supplyid)
    {
        this.supplyid = supplyid;
    }

    public Long getSupplyid()
    {
        return this.supplyid;
    }

    /**
     * 类型：number
     * 说明：客户ID
     */

    
    @Column(name = "CUSTOMID")
    private Long customid;

    public void setCustomid(Long customid)
    {
        this.customid = customid;
    }

    public Long getCustomid()
    {
        return this.customid;
    }

    /**
     * 类型：number
     * 说明：商品ID
     */

    
    @Column(name = "GOODSID")
    private Long goodsid;

    public void setGoodsid(Long goodsid)
    {
        this.goodsid = goodsid;
    }

    public Long getGoodsid()
    {
        return this.goodsid;
    }

    /**
     * 类型：varchar
     * 说明：提示内容
     */

    
    @Column(name = "PROMPTCONTENT")
    private String promptcontent;

    public void setPromptcontent(String promptcontent)
    {
        this.promptcontent = promptcontent;
    }

    public String getPromptcontent()
    {
        return this.promptcontent;
    }

    /**
     * 类型：number
     * 说明：进货时是否提示
     */

   
    @Column(name = "INUSE")
    private Long inuse;

    public void setInuse(Long inuse)
    {
        this.inuse = inuse;
    }

    public Long getInuse()
    {
        return this.inuse;
    }

    /**
     * 类型：number
     * 说明：发货时是否提示
     */

   
    @Column(name = "OUTUSE")
    private Long outuse;

    public void setOutuse(Long outuse)
    {
        this.outuse = outuse;
    }

    public Long getOutuse()
    {
        return this.outuse;
    }

    /**
     * 类型：number
     * 说明：控制方式
     */

    
    @Column(name = "CONTROLTYPE")
    private Long controltype;

    public void setControltype(Long controltype)
    {
        this.controltype = controltype;
    }

    public Long getControltype()
    {
        return this.controltype;
    }

    /**
     * 类型：varchar
     * 说明：备注
     */

   
    @Column(name = "MEMO")
    private String memo;

    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    public String getMemo()
    {
        return this.memo;
    }

    /**
     * 类型：number
     * 说明：是否启用过
     */

   
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * This overrides a setter declared in EOTEntity, so base-class code calling setUsestatus
     * writes into this column.
     */
    @Override
    public void setUsestatus(Long usestatus)
    {
        this.usestatus = usestatus;
    }

    public Long getUsestatus()
    {
        return this.usestatus;
    }

    /**
     * Every pair compares as equal, so a stable sort such as Collections.sort leaves a list of
     * these in its original order.
     */
    public int compareTo(Object o)
    {
        return 0;
    }

    /**
     * Returns null for every form id, so callers must handle null rather than an empty list.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId)
    {
        return null;
    }

    /**
     * An empty array means this entity declares no child records.
     */
    public String[] getChildsID()
    {
        return new String[] {};
    }

    /**
     * Dotted paths such as entry.entryname read through the transient associations and give
     * nothing useful unless those objects were set. Plain names map to this class's columns.
     */
    @Override
    public String[] getAllProperties()
    {
        return new String[] { "entry.entryname","entry.entryid", "supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode", "customer.customopcode", "customer.customname", "customer.customid", "goods.goodsid", "goods.goodsname", "goods.opcode", "promptcontent",
                "inuse", "outuse", "controltype", "memo", "usestatus", "eotstatus", "processinstanceid", "wf_status", "seqid" };
    }

	/**
	 * Returns null, so callers that show a description must handle null.
	 */
	public String getDescription()
	{
		return null;
	}
}
