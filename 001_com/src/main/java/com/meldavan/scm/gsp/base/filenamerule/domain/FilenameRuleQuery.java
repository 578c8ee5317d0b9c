package com.meldavan.scm.gsp.base.filenamerule.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Holds HighQuery conditions for five FilenameRule properties, each created with the Java type of
 * its column. The entity's memo has no condition here. The getters return the live instances, so
 * callers fill them in place, and setting one to null leaves that getter returning null.
 */
public class FilenameRuleQuery extends EOTEntity {
 		
 	private static final long serialVersionUID = 1L;
 		/**
 		 * seqid is created with Long to match the entity's generated key.
 		 */
 		private HighQuery seqid = new HighQuery(Long.class);
 		private HighQuery updatetime = new HighQuery(Date.class);
 		private HighQuery resettype = new HighQuery(Long.class);
 		private HighQuery template = new HighQuery(String.class);
 		private HighQuery templatename = new HighQuery(String.class);
 		
 		
 		public HighQuery getSeqid(){
 			return this.seqid;
 		}
 		public void setSeqid(HighQuery seqid){
 			this.seqid = seqid;
 		}
 		public HighQuery getUpdatetime(){
 			return this.updatetime;
 		}
 		public void setUpdatetime(HighQuery updatetime){
 			this.updatetime = updatetime;
 		}
 		public HighQuery getResettype(){
 			return this.resettype;
 		}
 		public void setResettype(HighQuery resettype){
 			this.resettype = resettype;
 		}
 		public HighQuery getTemplate(){
 			return this.template;
 		}
 		public void setTemplate(HighQuery template){
 			this.template = template;
 		}
 		public HighQuery getTemplatename(){
 			return this.templatename;
 		}
 		public void setTemplatename(HighQuery templatename){
 			this.templatename = templatename;
 		}
 				/**
 				 * Returns 0 for every argument.
 				 */
 				public int compareTo(Object o){
 			return 0;
 		}
 		@Override
 		public String[] getAllProperties() {
 			// Names all five conditions in the entity's order, with seqid moved to the end. Unlike
 			// the entity's list, it has neither memo nor eotstatus.
 			return new String[]{"updatetime","resettype","template","templatename","seqid"};
 		}
 		/**
 		 * Always null.
 		 */
 		public String getDescription() {
 			return null;
 		}
 				
 		}
