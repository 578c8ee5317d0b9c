/*
 * Modal Swing dialog that logs in a second checker by numeric user ID and password, sends them to
 * the server and keeps the employee the server returns. buildpanel lays out the ID and password
 * fields above a login/cancel pane, and a shared key listener maps Esc to cancel and Enter or F9
 * to clicking login. actionPerformed hashes a non-empty password with MD5 and calls login. On
 * success it stores the employee, sets isOk and hides the dialog; on failure it shows the server's
 * message and stays open. showApproveDialog blocks until the dialog is hidden, then returns
 * getSecondEmployee, and isConfirm tells a login from a cancel.
 */
package com.meldavan.scm.tr.order.check.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.textField.EOTPickerTextField;
import com.meldavan.platform.util.code.MD5Util;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.springframework.richclient.dialog.MessageDialog;

public class SecondCheckDialog extends JDialog implements ActionListener{
	private static final long serialVersionUID = 1L;
	
   private EOTPickerTextField checkManID;
   private JTextField checkManPwd;
   private JButton bok = null;   
   /**
    * True only after a successful login; both cancel and a failed login set it back to false.
    */
   private boolean isOk=false;    
   /**
    * Holds the employee returned by the server; cancel and a failed login set it back to null.
    */
   private Employee secondEmployee;
	public SecondCheckDialog(){
		add(buildpanel());
		setTitle("第二验收人登录");
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setSize(new Dimension(250,200));
		// Centring uses getPreferredSize, not the 250x200 size set just above.
		localCenter();
	}
	
	public void localCenter() {
		//取得全屏的大小
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		//窗口的大小
		Dimension dialogSize = this.getPreferredSize();
		//一半屏幕大小，减去，一半窗口大小。
		double x = (screenSize.getWidth() - dialogSize.getWidth()) / 2;
		// For example, on a 1920x1080 screen with a 250x200 preferred size, x = (1920-250)/2 = 835
		// and y = (1080-200)/2 = 440.
		double y = (screenSize.getHeight() - dialogSize.getHeight()) / 2;
		this.setLocation((int) x, (int) y);
	}
	
	protected JPanel buildpanel() {
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		p.setPreferredSize(new Dimension(100,150));
		//			 绑定ESC快捷键和Enter快捷键
		EscKeyListener ekl = new EscKeyListener();
		JPanel p2 = new JPanel();
		JPanel p3 = new JPanel();
		p3.add(new JLabel("用户ID："));
		checkManID=new EOTPickerTextField(false,true);
		checkManID.setColumns(10);
		p3.add(checkManID);
		p2.add(p3,BorderLayout.NORTH);
		JPanel p4 = new JPanel();
		checkManPwd=new JTextField(10);
		// The same listener instance goes on both fields, so Esc and Enter work from either one.
		checkManPwd.addKeyListener(ekl);
		p4.add(new JLabel("密码："));
		p4.add(checkManPwd);
		p2.add(p4,BorderLayout.SOUTH);
		checkManID.addKeyListener(ekl);
		p.add(p2, BorderLayout.CENTER);

		p.add(createOkcancelPane(), BorderLayout.SOUTH);
		return p;
	}
	
	/**
	 * 创建底部取消  确定 按钮
	 */
	private JPanel createOkcancelPane() {
		JPanel p=new JPanel();
		JButton b = new JButton("登录");
		b.addKeyListener(new EscKeyListener());
		// Kept in a field so EscKeyListener can trigger login through doClick, which fires
		// actionPerformed with the 登录 command.
		bok=b;
		b.setActionCommand("登录");
		b.addActionListener(this);
		p.add(b);
		
		JButton c = new JButton("取消");
		c.addKeyListener(new EscKeyListener());
		c.setActionCommand("取消");
		c.addActionListener(this);
		p.add(c);
		
		return p;
	}
	
	/**
	 * 监听esc快捷键
	 */
	class EscKeyListener extends KeyAdapter {		 
		public void keyPressed(KeyEvent e) {			
			if ( e.getKeyCode() == KeyEvent.VK_ESCAPE) {//监听ESC键盘事件
				doCancel();
			} else if (e.getKeyCode() == KeyEvent.VK_F9) {//监听F9键盘事件
				// F9 and Enter both click the login button, so pressing Enter in the password
				// field submits the form.
				bok.doClick();
			} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {//监听Enter键盘事件
				bok.doClick();
			}
		}
	}
 	
	public boolean isConfirm(){
		return isOk;
	}
	
	/**
	 * 取消登录
	 */
	private void doCancel(){		
		// Clearing isOk and the employee makes isConfirm false and getSecondEmployee null, and
		// hiding the dialog ends the modal wait in showApproveDialog.
		isOk=false;
		dispose();
		setVisible(false);
		setEmployee(null);		
	}	
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("登录")||e.getActionCommand().equals("密码")) {
			String IDtext=checkManID.getText();
			// An empty ID returns without any message, leaving the dialog open for input.
			if(IDtext==null||"".equals(IDtext))
				return;
			String Pwdtext=checkManPwd.getText();
			if(Pwdtext==null)
	     		Pwdtext="";
			// An empty password is sent as an empty string without hashing; any other password is
			// replaced by its MD5 digest from MD5Util.
			if(Pwdtext.length()>0)
			    Pwdtext=MD5Util.MD5(Pwdtext);
			Employee employee=new Employee();
			// The ID text is parsed as a Long, so "1024" becomes 1024L.
			employee.setEmployeeId(new Long(IDtext));
			employee.setWebpass(Pwdtext);
			try {
				secondEmployee = login(employee);
			} catch (Exception e1) {
				secondEmployee = null;
				setEmployee(null);	
				e1.printStackTrace();
				// The exception text, which login takes from the server's message entry, is shown
				// to the user while the dialog stays visible.
				MessageDialog dialog = new MessageDialog("提示",e1.getMessage());
				dialog.showDialog();
				setVisible(true);
				isOk=false;
			    return;
			}
			isOk=true;
			// Hiding the modal dialog returns control to showApproveDialog, which then reads
			// secondEmployee.
			setVisible(false);
			setEmployee(secondEmployee);
			return;
		}
		else if (e.getActionCommand().equals("取消")) {			
			doCancel();			
			return;
		}		
	}
	
	private void setEmployee(Employee employee) {
		this.secondEmployee = employee;
	}

	public Employee getSecondEmployee() {
		return secondEmployee;
	}

	/**
	 * Puts the employee in a Courier under "employee" and sends it to "eotserver" with the command
	 * checkDoc_secondCheckLogin. A "success" result returns the employee from the response, any
	 * other result throws an Exception carrying the response's message, and a response with no
	 * parameter map returns null.
	 */
	public Employee login(Employee employee) throws Exception{
		Courier reqCourier = new Courier();
		reqCourier.addObject("employee", employee);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"checkDoc_secondCheckLogin");
		Map paramMap = respCourier.getParamMap();

		if (paramMap != null) {
			String result = (String) paramMap.get("result");
			if (result != null && "success".equals(result)) {
				employee = (Employee) paramMap.get("employee");	
				return employee;
			} else {
				String erroemsg = (String) paramMap.get("message");
				throw new Exception(erroemsg);
			}
		}
		return null;
	}
	
	public Employee showApproveDialog(){
		// Being modal, setVisible blocks until a successful login or a cancel hides the dialog.
		this.setModal(true);
		this.setVisible(true);
		return this.getSecondEmployee();
	}
	
	public static void main(String[] args){
		new SecondCheckDialog().showApproveDialog();
	}
}
