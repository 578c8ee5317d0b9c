/*
 * Persistent record of one sales-control rule for a goods item within an enterprise, mapped to
 * table SA_SPEGOODS_CONTROL. The scalar columns hold the accumulated quantity, frequency, per-sale
 * maximum, status and reason. The goodsid and entryid columns carry the keys, while the goods and
 * entry fields hold the related objects for display. The service and the table form move usestatus
 * between 1 (temporary) and 2 (formal). getAllProperties exposes the property paths of an
 * instance, including nested paths through goods and entry.
 */
package com.meldavan.scm.sa.base.specialgoodscontrol.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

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

/**
 * 特殊商品控制
 **/
@Entity
@Table(name = "SA_SPEGOODS_CONTROL")
public class SpecialGoodsControl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the sequence SA_SPEGOODS_CONTROL_seq and stays null until the row is
	 * saved, so getEOTId also returns null for a new record.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SA_SPEGOODS_CONTROL_seq")
	@SequenceGenerator(name = "SA_SPEGOODS_CONTROL_seq", sequenceName = "SA_SPEGOODS_CONTROL_seq")
	private Long seqid;// 主键
	
	@Column(name = "ALLSALESQTY")
	private BigDecimal allsalesqty;//累计销售数量
	
	@Column(name = "FREQUENCY")
	private Long frequency;//频率
	
	@Column(name = "MAXSALSEQTY")
	private BigDecimal maxsalseqty;//单次销售最大限量
	
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid", referencedColumnName="goodsid")
	private Goods goods;//商品
	
	@Column(name = "entryid")
	private Long entryid;//企业代码
	
	/**
	 * The service and table form read 1 as temporary (editable) and 2 as formal; the table form
	 * treats null as 0 and blocks editing for both 0 and 2.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;//状态
	
	@Column(name = "CONTRLREASON")
	private String contrlreason;//原因
	
	/**
	 * Like goods, this object is not persisted; beforeNew in the table form sets both it and
	 * entryid from the logged-in user's enterprise.
	 */
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;//企业
	@Column
	private Long goodsid;//商品代码
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public SpecialGoodsControl(){}

	/**
	 * The argument is not used; the constructor only marks the platform state as EOTSTATUS_NULL.
	 */
	public SpecialGoodsControl(EOTDefObj eotDefObj)
	{
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	 /**
     * @return Id
     */
	@Override
	public Long getEOTId() {
		 return this.getSeqid();
	}

	public String getContrlreason() {
		return contrlreason;
	}

	public void setContrlreason(String contrlreason) {
		this.contrlreason = contrlreason;
	}
	
	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	
	public BigDecimal getAllsalesqty() {
		return allsalesqty;
	}

	public void setAllsalesqty(BigDecimal allsalesqty) {
		this.allsalesqty = allsalesqty;
	}

	public Long getFrequency() {
		return frequency;
	}

	public void setFrequency(Long frequency) {
		this.frequency = frequency;
	}

	public BigDecimal getMaxsalseqty() {
		return maxsalseqty;
	}

	public void setMaxsalseqty(BigDecimal maxsalseqty) {
		this.maxsalseqty = maxsalseqty;
	}

	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	    
	@Override
	public int compareTo(Object b1) {
		return 0;
	}
	
	@Override
    public String[] getAllProperties() {
        // Nested paths such as goods.goodsname and entry.entryname only resolve when the goods and
        // entry objects are populated, which setting goodsid or entryid alone does not do.
        return new String[] { 
        		"allsalesqty", "frequency", "maxsalseqty", 
        		"goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit",
        		"goods.goodstype", "goods.prodarea", "goods.factory.factoryname", "entry.entryname",
        		"entry.entryid", "seqid", "usestatus", "contrlreason"
        };
    }
	
	@Override
	public String getDescription() {
		return null;
	}
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}
	
	
}
