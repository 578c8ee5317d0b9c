/*
 * JPA entity for table PUB_MARGIN_MOD, one row per repayment posted against a margin record, which
 * it points to by marginid. It carries the amount (total_line), the repayment date, a use status
 * and the confirming user and time. After a save, MarginModService reads marginid, total_line and
 * recdate to update the parent Margin, then sets usestatus to 0. Its confirm method later moves
 * usestatus from 0 to 1 and fills modmanid and moddate.
 */
package com.meldavan.scm.pub.fr.margin.marginmod.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PUB_MARGIN_MOD")
public class MarginMod extends EOTEntity {
	 private static final long serialVersionUID = 1L;
	 	/**
	 	 * Primary key drawn from the database sequence PUB_MARGIN_MOD_seq;
	 	 * MarginModService.confirm reloads records by this value.
	 	 */
	 	@Id
		@GeneratedValue(strategy = GenerationType.AUTO,  generator = "PUB_MARGIN_MOD_seq")
		@SequenceGenerator(name = "PUB_MARGIN_MOD_seq", sequenceName = "PUB_MARGIN_MOD_seq")
		private Long seqid;

		public Long getSeqid() {
			return seqid;
		}

		public void setSeqid(Long seqid) {
			this.seqid = seqid;
		}

		public MarginMod() {
			super();
		}

		/**
		 * Unlike the no-argument constructor, this one sets eotstatus to EOTSTATUS_NULL.
		 */
		public MarginMod(EOTDefObj eotDefObj) {
			super();

			this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}
		
		@Column(name = "MEMO")
		private String memo;

		/**
		 * MarginModTableForm.beforeNew sets it to USESTATUS_INITIAL, a successful save sets it to
		 * 0, and confirm moves it from 0 to 1.
		 */
		@Column(name = "USESTATUS")
		private Long usestatus; // 状态
		
		/**
		 * Amount of this repayment; the service treats null as zero and adds it to the parent
		 * Margin's rectotal.
		 */
		@Column(name = "TOTAL_LINE")
		private BigDecimal total_line; // 额度

		@Column(name = "INPUTMANID")
		private Long inputmanid; // 制单人

		@Column(name = "CREDATE")
		private Date credate; // 制单日期

		/**
		 * Joins to Margin by its marginid column; a saved record must point at an existing Margin.
		 */
		@Column(name = "MARGINID")
		private Long marginid;// 保证金主键
		
		/**
		 * Formatted as yyyy-MM-dd into the parent Margin's recmemo, so it must be set before
		 * saving.
		 */
		@Column(name="RECDATE")
		private Date recdate; //回款日期
		
		/**
		 * Filled with the server date only when confirm moves usestatus from 0 to 1.
		 */
		@Column(name="MODDATE")
		private Date moddate; //确认时间
		
		public Date getModdate() {
			return moddate;
		}

		public void setModdate(Date moddate) {
			this.moddate = moddate;
		}

		/**
		 * Employee id of the user who confirmed, set together with moddate.
		 */
		@Column(name="MODMANID")
		private Long modmanid; //确认人

		public Long getModmanid() {
			return modmanid;
		}

		public void setModmanid(Long modmanid) {
			this.modmanid = modmanid;
		}

		public Date getRecdate() {
			return recdate;
		}

		public void setRecdate(Date recdate) {
			this.recdate = recdate;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}
		
		public String getMemo() {
			return memo;
		}

		@Override
		public void setUsestatus(Long usestatus) {
			this.usestatus = usestatus;
		}
		
		public Long getUsestatus() {
			return usestatus;
		}
		
		public void setTotal_line(BigDecimal total_line) {
			this.total_line = total_line;
		}
		
		public BigDecimal getTotal_line() {
			return total_line;
		}
		
		public void setInputmanid(Long inputmanid) {
			this.inputmanid = inputmanid;
		}
		
		public Long getInputmanid() {
			return inputmanid;
		}
		
		public void setCredate(Date credate) {
			this.credate = credate;
		}
		
		public Date getCredate() {
			return credate;
		}
		
		public void setMarginid(Long marginid) {
			this.marginid = marginid;
		}
		
		public Long getMarginid() {
			return marginid;
		}

		public List<EOTEntity> getChildDataByFormId(String childFormId) {
			return null;
		}
		// 所有一对多子表formid数组
		public String[] getChildsID() {
			return new String[0];
		}

		public int compareTo(Object o) {
			return 0;
		}

		public String getDescription() {
			return null;
		}

		/**
		 * Names every mapped column plus the inherited wf_status, processinstanceid and eotstatus;
		 * add new columns here too.
		 */
		@Override
		public String[] getAllProperties() {
			return new String[] { "memo","wf_status",
					"processinstanceid", "eotstatus", "usestatus","total_line","inputmanid","credate","marginid","seqid","recdate","modmanid","moddate"};
		}
		/**
		 * Variant list that uses the inputMan.employeeId and inputMan.employeeName paths instead
		 * of inputmanid, and leaves out recdate, modmanid and moddate.
		 */
		public String[] getllPropertiesNew() {
			return new String[] { "memo","wf_status",
					"processinstanceid", "eotstatus", "usestatus","total_line","inputMan.employeeId","inputMan.employeeName","credate","marginid","seqid"};
		}

}
