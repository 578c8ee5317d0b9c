/*
 * JPA entity mapped to table gsp_quality_query, with one row per quality review of a goods lot
 * exchanged with a trading company. The related company, goods, lot, entry and operator are stored
 * as plain id columns. The matching object fields are marked @Transient, so JPA does not persist
 * them and only the ids are written. getAllProperties lists a record's property paths, including
 * dotted paths into those related objects such as goods.goodsname.
 */
package com.meldavan.scm.gsp.base.qualityquery.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import java.math.BigDecimal;
import java.util.Date;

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
 * 质量复核查询信息 DPE实体员
 * 
 */
@Entity
@Table(name = "gsp_quality_query")
public class Qualityquery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/** 质量复核Id */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_quality_query_seq")
	@SequenceGenerator(name = "gsp_quality_query_seq", sequenceName = "gsp_quality_query_seq")
	private Long qltyqryid;

	/** 往来单位ID */
	@Column(name = "INOUTCMPYID")
	private Long inoutcmpyid;
	/** 往来单位 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inoutcmpyid", referencedColumnName = "companyid")
	private Company inoutcompany;
	/** 发送时间 */
	@Column(name = "SENDDATE")
	private Date senddate;
	/** 商品ID */
	@Column(name = "GOODSID")
	private Long goodsid;
	/** 数量 */
	@Column(name = "SALEQTY")
	private BigDecimal saleqty;

	/** 合计 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;

	/** 批号ID */
	@Column(name = "LOTID")
	private Long lotid;
	/** 质量复核原因 */
	@Column(name = "QRYREASON")
	private String qryreason;
	/** 存储条件 */
	@Column(name = "CHECKCONDI")
	private String checkcondi;
	/** 复核结果 */
	@Column(name = "RESULT")
	private String result;

	/** 操作时间*/
	@Column(name = "CREDATE")
	private Date credate;
	/** 操作人*/
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/** 入库*/
	@Column(name = "INOUTFLAG")
	private Long inoutflag;

	/** 需要取的目标公司 回传时选择*/
	@Column(name = "SENDCOMPANYID")
	private Long sendcompanyid;


	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "sendcompanyid", referencedColumnName = "companyid")
	private Company company;

	/** 批号*/
	@Column(name = "LOTNO")
	private String lotno;

	/** 印刷单号*/
	@Column(name = "PRINTNO")
	private String printno;

	/** 打印订单号明细行*/
	@Column(name = "PRINTLINE")
	private Long printline;

	/** 入库明细id*/
	@Column(name = "ENTRYID")
	private Long entryid;

	/**
	 * Operator object for inputmanid, joined on employeeId; it is stored only through inputmanid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	/**
	 * Entry object joined on entryid using the default referenced column; it is stored only
	 * through entryid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	// 查找商品信息实体类
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	// 查找批号信息实体类
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	/**
	 * Null until the persistence provider assigns it on persist, using generator
	 * gsp_quality_query_seq.
	 */
	public Long getQltyqryid() {
		return qltyqryid;
	}

	public void setQltyqryid(Long qltyqryid) {
		this.qltyqryid = qltyqryid;
	}

	/**
	 * Sets no fields itself.
	 */
	public Qualityquery() {
	};

	/**
	 * Sets only the record status, to EOTSTATUS_NULL; no other field gets a default here.
	 */
	public Qualityquery(EOTDefObj eotDefObj) {
	// 初始化默认字段值数据
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Paths such as goods.factory.factoryname read through the related objects, while lotno,
	 * printno and printline are this row's own columns, so lotNumber.lotno and lotno are separate
	 * values.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "inoutcompany.companyid",
				"inoutcompany.companyopcode", "inoutcompany.companyname",
				"senddate", "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea","goods.factory.factoryname",
					"saleqty","total_line", "lotNumber.lotid","lotNumber.lotno", "lotNumber.invaliddate",
					"lotNumber.proddate", "lotNumber.approvedocno", "qryreason", "checkcondi", "result", "credate", "inputMan.employeeId",
					"inputMan.employeeName",
				"inoutflag","company.companyid", "company.companyopcode", "company.companyname", "lotno", "printno", "printline", "entry.entryname", "entry.entryid" , "qltyqryid"};
	}

	/**
	 * An empty array, so no properties are listed for getllPropertiesNew.
	 */
	@Override
	public String[] getllPropertiesNew() {
		return new String[0];
	}

	@Override
	public String getDescription() {
		return null;
	}
}
