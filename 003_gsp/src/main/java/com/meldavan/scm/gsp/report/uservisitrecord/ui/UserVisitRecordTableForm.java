/*
 * Table of visit records that offers three confirm commands, which move the selected records from
 * status 0 to 1, 1 to 2, and 2 to 3. A command goes through doExecuteCommand to confirm, which
 * checks the status and saved state of every selected row and then opens a one-field dialog for
 * the opinion. Finishing the dialog calls sales, quality or directo, and then the matching
 * *Confirm method, which sends the command id, the opinion and the selected rows to the server.
 * canModify and canDelete guard edits by status, and beforeNew creates initial records bound to
 * the current client entry.
 */
package com.meldavan.scm.gsp.report.uservisitrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTextField;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.TitledApplicationDialog;

/**
 * 表格
 * 
 */
public class UserVisitRecordTableForm extends EOTTableForm implements ApplicationListener {

	public UserVisitRecordTableForm(HierarchicalFormModel parentFormModel,
			String formId, String id) {
		super(parentFormModel, formId, id);
	}

	public UserVisitRecordTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

	/**
	 * Filtering is offered on the same property names that are used as columns.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so this table creates no child table form.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	protected java.util.List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * These three ids must match the strings tested in doExecuteCommand, confirm and the dialog's
	 * onFinish.
	 */
	protected void registerCommands() {
	       addCommand("salesConfirms");
	       addCommand("qualityConfirms");
	       addCommand("directoConfirms");
	        super.registerCommands();
	}
	/**
	 * The three confirm ids run confirm first, and then they still reach super.doExecuteCommand
	 * like every other id.
	 */
	public void doExecuteCommand(String id) {

		 if (id.equals("salesConfirms")
	                || id.equals("qualityConfirms")
	                || id.equals("directoConfirms") 
	                ) {
	            this.confirm(id);// 确认操作		
	        }
		 
	        super.doExecuteCommand(id);
	}
	
	/**
	 * Any rejected row aborts the whole batch with a message, and then nothing is sent. The check
	 * on getFinalEventList only tests that the table has rows. The rows that are checked and sent
	 * come from getSelectDataList.
	 */
	private void confirm(final String commandId) {
        final String command = commandId;
        List<UserVisitRecord> dataStore = getFinalEventList();
        if (dataStore != null && dataStore.size() > 0) {
        	List<UserVisitRecord> userVisitRecords = this.getSelectDataList();
            for (UserVisitRecord userVisitRecord : userVisitRecords) {
                // A record with no status counts as 0, which is the initial state.
                Long UseStatus = userVisitRecord.getUsestatus() == null ? 0L : userVisitRecord.getUsestatus().longValue();
                // Each command accepts only rows at the stage just before it: salesConfirms needs
                // 0, qualityConfirms needs 1 and directoConfirms needs 2. For example, a selection
                // holding statuses 1 and 0 under qualityConfirms stops at the second row.
                if (commandId.equals("salesConfirms")) {
                    // 判断是否是初始状态的单据，不是则返回
                    if (!UseStatus.equals(0L)) {
                        showMessage("提示", "请选择初始状态的单据进行确认！");
                        return;
                    }
                } else if(commandId.equals("qualityConfirms")) {
                    // 判断是否是待确定状态的单据，不是则返回
                    if (!UseStatus
                            .equals(1L)) {
                        showMessage("提示",
                                "请选择待确定状态单据进行操作！");
                        return;
                    }
                } else if(commandId.equals("directoConfirms")) {
                    // 判断是否是确定状态的单据，不是则返回
                    if (!UseStatus
                            .equals(2L)) {
                    	
                        showMessage("提示",
                                "请选择确定状态单据进行操作！");
                        return;
                    }
                }
                // Every selected row must also be DBSTATUS_SAVED. Any other db status stops the
                // command with a save prompt.
                int dbStatus = userVisitRecord.getDbStatus();
                // 判断单据是否保存，未保存则返回
                if (dbStatus == EOTConstant.DBSTATUS_SAVED.intValue()) {
                    continue;
                } else {
                    showMessage("提示", "请先保存！");
                    return;
                }
            }
            // With an empty selection the loop never runs, and this return prevents the dialog
            // from opening.
            if (userVisitRecords == null
                    || userVisitRecords.size() < 1) {
                return;
            }
                // The dialog's only content is a text field. onFinish returns false for empty
                // text, so the finish is not accepted and nothing is sent.
                TitledApplicationDialog dialog = new TitledApplicationDialog() {
                    JTextField fileField = new JTextField();
                    protected ActionCommand getFinishCommand() {
                            return super.getFinishCommand();
                    }
                    protected boolean onFinish() {
                        String opinion = fileField.getText();
                        if (ObjectHelper.isNULL(opinion)) {
                            return false;
                        } else if (command.equals("salesConfirms")) {
                        	sales(opinion);

                        } else if (command.equals("qualityConfirms")) {
                        	quality(opinion);

                        }else if(command.equals("directoConfirms")) {
                        	directo(opinion);
                        }
                        return true;
                    }

                    protected JComponent createTitledDialogContentPane() {
                        final ActionCommand finishCommand = getFinishCommand();
                        // Pressing Enter in the field runs the same finish command as the dialog's
                        // button.
                        fileField.addKeyListener(new KeyAdapter() {
                            public void keyReleased(KeyEvent e) {

                                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                                    finishCommand.execute();
                                }
                                e.consume();
                            }
                        });
                        return fileField;
                    }

                };
                // salesConfirms gets one title, and the other two commands share another.
                if (command.equals("salesConfirms")) {
                    dialog.setTitle("结论");
                } else {
                    dialog.setTitle("意见");
                }
                dialog.showDialog();
                return;
        } else {
            showMessage("提示", "请选择单据进行操作！");
            return;
        }
    }
	/**
	 * These three methods always return true. Results and errors of the send appear only as
	 * messages.
	 */
	public boolean sales(String opinion) {
        this.salesConfirm(opinion);
        return true;

    }
	public boolean quality(String opinion) {
        this.qualityConfirm(opinion);
        return true;

    }
	public boolean directo(String opinion) {
        this.directoConfirm(opinion);
        return true;

    }
	
     
     /**
      * The selection is read again at send time, so the rows sent are the ones selected when the
      * dialog finishes. These may differ from the rows that confirm validated. Exceptions are
      * shown as an error message rather than thrown.
      */
     private void salesConfirm(String opinion) {
        // 将要发往后台服务器的数据集合
    	List<UserVisitRecord> selectUserVisitRecords = this.getSelectDataList();
         try {
                 if(ObjectHelper.isNULL(opinion)){
                     showMessage("提示", "没有输入意见!");
                     return ;
                 }
                 // The opinion travels to the server only in this map, under the key "opinion".
                 // The records travel as the third argument.
                 Map reqParamMap = new HashMap();
                 reqParamMap.put("opinion", opinion);
            
                 sendToServer("salesConfirms", reqParamMap,selectUserVisitRecords);
          

         } catch(Exception ex) {
             ex.printStackTrace();
             showMessage("错误", ex.getMessage());
         }
     }

	/**
	 * Same flow as salesConfirm, but it sends the command id "qualityConfirms".
	 */
	private void qualityConfirm(String opinion) {
        // 将要发往后台服务器的数据集合
   	List<UserVisitRecord> selectUserVisitRecords = this.getSelectDataList();
        try {
                if(ObjectHelper.isNULL(opinion)){
                    showMessage("提示", "没有输入意见!");
                    return ;
                }
                Map reqParamMap = new HashMap();
                reqParamMap.put("opinion", opinion);
           
                sendToServer("qualityConfirms", reqParamMap,selectUserVisitRecords);
         

        } catch(Exception ex) {
            ex.printStackTrace();
            showMessage("错误", ex.getMessage());
        }
    }
	
	/**
	 * Same flow as salesConfirm, but it sends the command id "directoConfirms" and uses a message
	 * about the conclusion when the text is empty.
	 */
	private void directoConfirm(String opinion) {
        // 将要发往后台服务器的数据集合
   		List<UserVisitRecord> selectUserVisitRecords = this.getSelectDataList();
        try {
                if(ObjectHelper.isNULL(opinion)){
                    showMessage("提示", "没有输入结论!");
                    return ;
                }
                Map reqParamMap = new HashMap();
                reqParamMap.put("opinion", opinion);
           
                sendToServer("directoConfirms", reqParamMap,selectUserVisitRecords);
         

        } catch(Exception ex) {
            ex.printStackTrace();
            showMessage("错误", ex.getMessage());
        }
    } 
	
	/**
	 * Only status 3, the closed state, blocks modification. A null status counts as 0.
	 */
	public boolean canModify() {

		UserVisitRecord userVisitRecord = (UserVisitRecord) this.getFormObject();
		boolean canModify = true;
		Long UseStatus = userVisitRecord.getUsestatus() == null ? 0L
				: userVisitRecord.getUsestatus().longValue();
			//办结状态的单据不能修改
		if (UseStatus.equals(3L)) {
				canModify = false;
			}
			

		return canModify;
	}
	/**
	 * Deletion is allowed only at status 0, with null counting as 0. On refusal the method shows
	 * the message itself and then returns false.
	 */
	public boolean canDelete() {
		UserVisitRecord userVisitRecord = (UserVisitRecord) this.getFormObject();
		boolean canDelete = true;
		Long UseStatus = userVisitRecord.getUsestatus() == null ? 0L
				: userVisitRecord.getUsestatus().longValue();
			if (!UseStatus.equals(0L)) {
				showMessage("提示", "单据不是初始状态，不能删除！");
				canDelete = false;
			}
			

		return canDelete;
	}
	/**
	 * New records start at USESTATUS_INITIAL with EOTSTATUS_NEW. They carry both the client's
	 * current Entry and its entryid, and the service later uses that entryid to reload the Entry.
	 */
	public EOTEntity beforeNew() {
		UserVisitRecord userVisitRecord = new UserVisitRecord();
		userVisitRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);// 状态初始化
		userVisitRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		userVisitRecord.setEntry(ErpClientUserManager.getEntry());
		userVisitRecord.setEntryid(ErpClientUserManager.getEntry().getEntryid());

		return userVisitRecord;
	}
    public EOTForm getPropertyForm() {
        return new UserVisitRecordForm(new UserVisitRecord(), "userVisitRecord");
    }

    public boolean isMybatisQuery() {
       return true;
    }


}
