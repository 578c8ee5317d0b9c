/*
 * JPA entity mapped to table scan_filename_rule. Each row holds an update time, a reset type, a
 * template with its name and a memo, keyed by a generated seqid. The fields map to upper-case
 * columns of the same names. getAllProperties names them together with the inherited eotstatus.
 * The EOTDefObj constructor only marks eotstatus as EOTSTATUS_NULL, while the no-argument
 * constructor leaves it as the base class sets it.
 */
package com.meldavan.scm.gsp.base.filenamerule.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="scan_filename_rule")
public class FilenameRule extends EOTEntity{
 	private static final long serialVersionUID = 1L;
 	 /**
 	  * The AUTO strategy is pointed at the generator declared next, which draws from the sequence
 	  * scan_filename_rule_seq. The value stays null on a new object until it is persisted.
 	  */
 	 @Id// 主键
 	 @GeneratedValue(strategy=GenerationType.AUTO,generator="scan_filename_rule_seq")
 	 @SequenceGenerator(name="scan_filename_rule_seq",sequenceName="scan_filename_rule_seq")
	 private Long seqid;

	 /**
	 * 更新日期
	 */
	@Column(name = "UPDATETIME")
	private Date updatetime;
	
	/**
	 * 重新计数类型
	 */
	@Column(name = "RESETTYPE")
	private Long resettype;
	
	/**
	 * 模板
	 */
	@Column(name = "TEMPLATE")
	private String template;
	
	/**
	 * 模板名称
	 */
	@Column(name = "TEMPLATENAME")
	private String templatename;
	
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * No-argument constructor, as JPA requires to build instances from rows; it sets no fields.
	 */
	public FilenameRule() {
	}
	 public Long getSeqid(){
			return this.seqid;
		}
		public void setSeqid(Long seqid){
			this.seqid = seqid;
		}

	
	 /**
	  * Ignores its argument. Its only effect is to set the inherited eotstatus to EOTSTATUS_NULL.
	  */
	 public FilenameRule(EOTDefObj eotDefObj){
		 this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}
		/**
		 * Returns 0 for any argument, so all rules compare equal.
		 */
		public int compareTo(Object o) {
			return 0;
		}
		@Override
		public String[] getAllProperties() {
			// Lists the five mapped columns, then the inherited eotstatus, and puts seqid last
			// even though it is the key.
			return new String[]{"updatetime",
					"resettype",
					"template",
					"templatename",
					"memo",
					"eotstatus",
					"seqid"};
		}
	
	 public Date getUpdatetime() {
			return this.updatetime;
		}
	 
		public void setUpdatetime(Date updatetime) {
			this.updatetime = updatetime;
		}
	 	
		public Long getResettype() {
			return this.resettype;
		}
		public void setResettype(Long resettype) {
			this.resettype = resettype;
		}
	 	
		public String getTemplate() {
			return this.template;
		}
		public void setTemplate(String template) {
			this.template = template;
		}
	 	
		public String getTemplatename() {
			return this.templatename;
		}
		public void setTemplatename(String templatename) {
			this.templatename = templatename;
		}
	 	
		public String getMemo() {
			return this.memo;
		}
		public void setMemo(String memo) {
			this.memo = memo;
		}
	 	
		 /**
		  * Always returns null.
		  */
		 public String getDescription(){
			 return null;
		 }

}
