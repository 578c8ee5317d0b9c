/*
 * Maps one new-goods record to the PUB_NEWGOODS_REC table and keeps its id, goods, status, date
 * and operator columns. The id comes from a database sequence at save time. The goods reference is
 * not persisted; only the goodsid column links to the goods. The two property-name lists describe
 * the record to the EOTEntity platform: getAllProperties names this entity's fields, and
 * getllPropertiesNew mirrors the query-side list.
 */
package com.meldavan.scm.pub.base.newgoodsrec.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 商品开户记录
 * 
 */
@Entity
@Table(name = "PUB_NEWGOODS_REC")
public class NewgoodsRec extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the database sequence PUB_NEWGOODS_REC_seq through the named generator. The
	 * field stays null until the record is saved.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="PUB_NEWGOODS_REC_seq")
	@SequenceGenerator(name="PUB_NEWGOODS_REC_seq", sequenceName="PUB_NEWGOODS_REC_seq")
	private Long newgoodsid;
	public void setNewgoodsid(Long newgoodsid) {
		this.newgoodsid = newgoodsid;
	}
	public Long getNewgoodsid() {
		return newgoodsid;
	}
	
	/**
	 *商品代码
	 */
	@Column(name = "GOODSID")
	private Long goodsid;

	/**
	 *商品名称
	 */
	@Column(name = "GOODSNAME")
	private String goodsname;

	/**
	 *规格型号
	 */
	@Column(name = "GOODSTYPE")
	private String goodstype;

	/**
	 *生产厂家
	 */
	@Column(name = "FACTORYNAME")
	private String factoryname;

	/**
	 *记录类型
	 */
	@Column(name = "RECTYPE")
	private Long rectype;
	
	/**
	 *商品类
	 */
	@Column(name = "GTYPE")
	private Long gtype;

	/**
	 *交易标志
	 */
	@Column(name = "JYFLAG")
	private Long jyflag;

	/**
	 *投标参考价格
	 */
	@Column(name = "BIDPRICE")
	private BigDecimal bidprice;

	/**
	 *备注信息
	 */
	@Column(name = "MEMO")
	private String memo;
	
	/**
	 *开户原因
	 */
	@Column(name = "NEWREASON")
	private String newreason;

	/**
	 *使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 *创建日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 *确认日期
	 */
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	/**
	 *操作人ID
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	/**
	 *审核人ID
	 */
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;

	@Column(name="ENTRYID")
	private Long entryid;
	
	@Column(name="YBFLAG")
	private Long ybflag;
	
	public Long getYbflag() {
		return ybflag;
	}

	public void setYbflag(Long ybflag) {
		this.ybflag = ybflag;
	}

	@Transient   
    @Fetch(FetchMode.JOIN)   
    @JoinColumn(name="GOODSID")
	private Goods goods;
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setRectype(Long rectype) {
		this.rectype = rectype;
	}

	public Long getRectype() {
		return rectype;
	}

	public void setGtype(Long gtype) {
		this.gtype = gtype;
	}

	public Long getGtype() {
		return gtype;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so callers working through the base class write this mapped
	 * column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public String getNewreason() {
		return newreason;
	}

	public void setNewreason(String newreason) {
		this.newreason = newreason;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setJyflag(Long jyflag) {
		this.jyflag = jyflag;
	}

	public Long getJyflag() {
		return jyflag;
	}

	public void setBidprice(BigDecimal bidprice) {
		this.bidprice = bidprice;
	}

	public BigDecimal getBidprice() {
		return bidprice;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public NewgoodsRec() {
		super();
	}

	/**
	 * The EOTDefObj argument is not used; this constructor only marks eotstatus as EOTSTATUS_NULL.
	 */
	public NewgoodsRec(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * This record has no child forms: callers get null here and an empty array from getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * All records compare as equal, so a sort by this ordering leaves them in their original
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Includes the nested path goods.opcode, which reads through the transient goods field and
		// not through a column of this table.
		return new String[] { 	"goodsid",
								"goodsname",
								"goodstype",
								"factoryname",
								"rectype",
								"gtype",
								"jyflag",
								"bidprice",
								"memo",
								"newgoodsid",
								"usestatus",
								"credate",
								"confirmdate",
								"inputmanid",
								"confirmmanid",
								"entryid",
								"goods.opcode",
								"newreason",
								"ybflag"
								};
	}

	public String getDescription() {
		return null;
	}
	/**
	 * Matches NewgoodsRecQuery.getAllProperties except that goodsid is replaced by three paths
	 * into goods: goods.goodsid, goods.goodsname and goods.opcode.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goodsname",
				"goodstype",
				"factoryname",
				"rectype",
				"gtype",
				"jyflag",
				"bidprice", 
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"memo",
				"newgoodsid"};
	}
}
