/*
 * Modal login dialog. showLogin blocks in setVisible until the dialog is disposed by a successful
 * login, the exit button or closing the window, and then returns the loggedIn flag. The login
 * button, which is also the Enter default, runs doLogin. doLogin trims the account, calls the
 * static login, and either closes the dialog or shows the returned message in red. login sends the
 * account, password and local ip/mac to eotPlatformLogin_login. On success it stores the returned
 * user and role in the ClientUserinfo singleton, which EOTClient reads afterwards.
 */
package com.meldavan.platform.gui;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.authorization.roledefine.domain.Role;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 登录对话框：账号（人员操作码）+ 密码，由服务端 eotPlatformLogin_login 校验；
 * 成功后登录人、角色写入 ClientUserinfo
 */
public class EOTLoginDialog extends JDialog {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LoggerFactory.getLogger(EOTLoginDialog.class);

	private JTextField accountField = new JTextField(18);
	private JPasswordField passwordField = new JPasswordField(18);
	/**
	 * The label starts as one space rather than empty, so it keeps a text height when the dialog
	 * is first packed.
	 */
	private JLabel messageLabel = new JLabel(" ");
	private JButton loginButton = new JButton("登录");
	private boolean loggedIn = false;

	public EOTLoginDialog(String serverUrl) {
		// A null owner Frame makes this a top-level dialog. The true flag makes it modal, which is
		// what makes setVisible in showLogin block.
		super((java.awt.Frame) null, "系统登录", true);
		JPanel form = new JPanel(new GridBagLayout());
		form.setBorder(BorderFactory.createEmptyBorder(15, 20, 5, 20));
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(4, 4, 4, 4);
		c.anchor = GridBagConstraints.WEST;
		c.gridx = 0;
		c.gridy = 0;
		form.add(new JLabel("账号："), c);
		c.gridx = 1;
		form.add(accountField, c);
		c.gridx = 0;
		c.gridy = 1;
		form.add(new JLabel("密码："), c);
		c.gridx = 1;
		form.add(passwordField, c);
		c.gridx = 0;
		c.gridy = 2;
		// gridwidth 2 spans both columns. It stays set for the message row below as well.
		c.gridwidth = 2;
		JLabel server = new JLabel("服务器：" + serverUrl);
		server.setForeground(Color.GRAY);
		form.add(server, c);
		c.gridy = 3;
		messageLabel.setForeground(Color.RED);
		form.add(messageLabel, c);

		JButton cancel = new JButton("退出");
		loginButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doLogin();
			}
		});
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Exiting leaves loggedIn false, so showLogin returns false and main exits the
				// process.
				loggedIn = false;
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(loginButton);
		buttons.add(cancel);
		getContentPane().add(form, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(loginButton);
		// Closing the window disposes it without touching loggedIn, which then stays false.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setResizable(false);
		setLocationRelativeTo(null);
	}

	private void doLogin() {
		// Only the account is trimmed. The password is sent exactly as typed, spaces included.
		String account = accountField.getText() == null ? "" : accountField.getText().trim();
		String password = new String(passwordField.getPassword());
		if (account.length() == 0) {
			messageLabel.setText("请输入账号！");
			accountField.requestFocusInWindow();
			return;
		}
		try {
			String message = login(account, password);
			// A null message is the success signal from login.
			if (message == null) {
				loggedIn = true;
				dispose();
			} else {
				messageLabel.setText(message);
				// On rejection the password is cleared and refocused, and pack resizes the dialog
				// to fit a longer message.
				passwordField.setText("");
				passwordField.requestFocusInWindow();
				pack();
			}
		} catch (Exception ex) {
			logger.error("登录失败", ex);
			// Any exception from the request, including a bad reply type, is shown as a connection
			// error.
			messageLabel.setText("无法连接服务器：" + ex.getMessage());
			pack();
		}
	}

	/**
	 * 向服务端登录，成功返回 null 并写入 ClientUserinfo，失败返回提示
	 */
	public static String login(String account, String password) {
		Courier courier = new Courier();
		courier.addObject("account", account);
		courier.addObject("password", password);
		// ip and mac are optional. A failure to get them is logged and login goes ahead.
		addLocalAddress(courier);
		Courier resp = new EOTReqHelper().sendRequest(courier, "eotserver", "eotPlatformLogin_login");
		Map<String, Object> paramMap = resp.getParamMap();
		// Success needs result to equal "success". Any other or missing value fails with the
		// server's message, or with the default text when there is none.
		if (!"success".equals(paramMap.get("result"))) {
			Object message = paramMap.get("message");
			return message == null ? "账号或密码错误！" : message.toString();
		}
		// The casts expect EmployeeOfPlat and Role objects. Any other type throws
		// ClassCastException, which doLogin catches.
		ClientUserinfo.getInstance().setUser((EmployeeOfPlat) paramMap.get("user"));
		ClientUserinfo.getInstance().setRole((Role) paramMap.get("role"));
		return null;
	}

	/** 本机 IP 与网卡地址（登录日志用），取不到时不带 */
	private static void addLocalAddress(Courier courier) {
		try {
			InetAddress local = InetAddress.getLocalHost();
			courier.addObject("ip", local.getHostAddress());
			NetworkInterface nic = NetworkInterface.getByInetAddress(local);
			// The interface or its hardware address can be null, and then no mac is sent.
			byte[] mac = nic == null ? null : nic.getHardwareAddress();
			if (mac != null) {
				StringBuilder sb = new StringBuilder();
				for (byte b : mac) {
					// Example: bytes 0x00, 0x1A, 0xFF give "00-1A-FF". For a Byte argument %02X
					// prints the unsigned value, so negative bytes become two hex digits.
					sb.append(sb.length() == 0 ? "" : "-").append(String.format("%02X", b));
				}
				courier.addObject("mac", sb.toString());
			}
		} catch (Exception e) {
			logger.warn("本机地址取不到：" + e.getMessage());
		}
	}

	/**
	 * 模态显示，登录成功返回 true
	 */
	public boolean showLogin() {
		// Returns only after the modal dialog has been disposed.
		setVisible(true);
		return loggedIn;
	}
}
