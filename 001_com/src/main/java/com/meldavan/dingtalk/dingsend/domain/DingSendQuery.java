/*
 * Query criteria holder for searching DingSend rows, with one HighQuery per searchable column,
 * each built for that column's value class. The criteria are created when the object is built, so
 * every getter returns a usable HighQuery unless a setter replaces it with null. Only the
 * criteria's own value class is fixed here; the search values themselves are filled in on the
 * HighQuery objects. There is no criterion for userid.
 */
package com.meldavan.dingtalk.dingsend.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 查询实体
 */
public class DingSendQuery
    extends EOTEntity
{
	private static final long serialVersionUID = 1L;

		/**
		 * This is typed Long to match the entity's generated key.
		 */
		private HighQuery  sendid    = new HighQuery(Long.class);
		public void setSendid(HighQuery sendid) {
			this.sendid = sendid;
		}
		public HighQuery getSendid() {
			return sendid;
		}
		private HighQuery  messagetype    = new HighQuery(String.class);
		public void setMessagetype(HighQuery messagetype) {
			this.messagetype = messagetype;
		}
		public HighQuery getMessagetype() {
			return messagetype;
		}
		private HighQuery  sendcontent    = new HighQuery(String.class);
		public void setSendcontent(HighQuery sendcontent) {
			this.sendcontent = sendcontent;
		}
		public HighQuery getSendcontent() {
			return sendcontent;
		}
		/**
		 * This is typed Long, while the entity field it searches is a Double.
		 */
		private HighQuery  sendflag    = new HighQuery(Long.class);
		public void setSendflag(HighQuery sendflag) {
			this.sendflag = sendflag;
		}
		public HighQuery getSendflag() {
			return sendflag;
		}
		private HighQuery  memo    = new HighQuery(String.class);
		public void setMemo(HighQuery memo) {
			this.memo = memo;
		}
		public HighQuery getMemo() {
			return memo;
		}
		/**
		 * This is a Date criterion, so ranges on the creation date can be expressed against the
		 * CREDATE column.
		 */
		private HighQuery  credate    = new HighQuery(Date.class);
		public void setCredate(HighQuery credate) {
			this.credate = credate;
		}
		public HighQuery getCredate() {
			return credate;
		}
		private HighQuery  usestatus    = new HighQuery(Long.class);
		public void setUsestatus(HighQuery usestatus) {
			this.usestatus = usestatus;
		}
		public HighQuery getUsestatus() {
			return usestatus;
		}
		private HighQuery  username    = new HighQuery(String.class);
		public void setUsername(HighQuery username) {
			this.username = username;
		}
		public HighQuery getUsername() {
			return username;
		}
		
		
	public int compareTo(Object o) {
		// This always returns 0, so all query objects compare as equal.
		return 0;
	}
	/**
	 * 要查询的实体属性字段，要包含它相关的过程变量字段
	 * */
	@Override
	public String[] getAllProperties() {
		// wf_status, processinstanceid and eotstatus have no HighQuery field in this class, and
		// userid is left out even though the entity maps it.
		String[] fields = { "messagetype", "sendcontent", "sendflag", "memo",
                            "wf_status", "processinstanceid", "eotstatus","sendid","credate","usestatus","username"};
		return fields;
	}
	
	public String getDescription() {
		// No description is provided; this always returns null.
		return null;
	}

}
