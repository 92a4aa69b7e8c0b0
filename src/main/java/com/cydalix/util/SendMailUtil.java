/*
 * Sends alert emails by wrapping an EmailMessage in an MQMessage for the "emailqueue" queue and
 * handing it to the service from MQServiceFactory. The overloads differ in who receives the mail
 * and whether the body is given text or a printed stack trace. A CommonException from sending is
 * logged and not rethrown; other exceptions propagate to the caller.
 */
package com.cydalix.util;

import com.cydalix.common.mo.email.EmailMessage;
import com.cydalix.exception.CommonException;
import com.cydalix.service.MQServiceFactory;
import com.cydalix.vo.mq.MQMessage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SendMailUtil {

	private static Logger logger = LoggerFactory.getLogger(SendMailUtil.class);

	/**
	 * Holds the default recipients used by sendExceptionMailDefault; it is public and mutable, so
	 * any caller can change it.
	 */
	public static List<String> mailList = null;

	static {
		mailList = new ArrayList<>();
		mailList.add("ops-alert@mail.example");
	}

	public static void sendExceptionMail(String subject, String content, List<String> receiveMailList) {
		// Only this overload checks the recipients. A null or empty list throws before any message
		// is built or queued.
		if (receiveMailList == null || receiveMailList.size() == 0) {
			throw new RuntimeException("关键任务异常发送通知邮件：收件人邮箱不能为空！");
		}
		EmailMessage mail = new EmailMessage();
		mail.setSubject(subject);
		mail.setContent(content);
		mail.addToAddrs(receiveMailList);
		try {
			// The message is built with 10 seconds converted to 10000 milliseconds and the count
			// 5; every overload uses the same values.
			MQMessage msg = new MQMessage("emailqueue", mail, TimeUnit.SECONDS.toMillis(10), 5, null);
			MQServiceFactory.getService().sendMessage(msg);
		} catch (CommonException e) {
			logger.error("Send mail message Exception", e);
		}
	}

	/**
	 * 该方法支持发送给单个收件人
	 *
	 * @param subject
	 * @param content
	 * @param receiveMail
	 */
	public static void sendExceptionMail(String subject, String content, String receiveMail) {
		// Wraps the single address in a one-element list and delegates, so the empty-list check
		// and the send logic stay in one place.
		List<String> receivers = new ArrayList<>();
		receivers.add(receiveMail);
		sendExceptionMail(subject, content, receivers);
	}

	public static void sendExceptionMail(String subject, Exception exception, String to) {
		try {
			List<String> receivers = new ArrayList<>();
			receivers.add(to);
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			PrintStream p = new PrintStream(os);
			// The full stack trace is printed into an in-memory buffer, and its bytes become the
			// mail body using the platform default charset.
			exception.printStackTrace(p);
			EmailMessage mail = new EmailMessage();
			mail.setSubject(subject);
			mail.setContent(new String(os.toByteArray()));
			mail.addToAddrs(receivers);
			MQMessage msg = new MQMessage("emailqueue", mail, TimeUnit.SECONDS.toMillis(10), 5, null);
			MQServiceFactory.getService().sendMessage(msg);
		} catch (CommonException e) {
			logger.error("Send mail message Exception", e);
		}
	}

	public static void sendExceptionMail(String subject, Exception exception) {
		try {
			List<String> receivers = new ArrayList<>();
			// The recipient is fixed here rather than taken from mailList, so changes to mailList
			// do not reach this overload.
			receivers.add("ops-alert@mail.example");
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			PrintStream p = new PrintStream(os);
			exception.printStackTrace(p);
			EmailMessage mail = new EmailMessage();
			mail.setSubject(subject);
			mail.setContent(new String(os.toByteArray()));
			mail.addToAddrs(receivers);
			MQMessage msg = new MQMessage("emailqueue", mail, TimeUnit.SECONDS.toMillis(10), 5, null);
			MQServiceFactory.getService().sendMessage(msg);
		} catch (CommonException e) {
			logger.error("Send mail message Exception", e);
		}
	}

    /**
     * 发送给默认收件人列表
     * @param subject
     * @param exception
     */
	public static void sendExceptionMailDefault(String subject, Exception exception) {
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			PrintStream p = new PrintStream(os);
			exception.printStackTrace(p);
			EmailMessage mail = new EmailMessage();
			mail.setSubject(subject);
			mail.setContent(new String(os.toByteArray()));
			// This overload reads mailList when it is called, so recipients added to it at runtime
			// are included.
			mail.addToAddrs(mailList);
			MQMessage msg = new MQMessage("emailqueue", mail, TimeUnit.SECONDS.toMillis(10), 5, null);
			MQServiceFactory.getService().sendMessage(msg);
		} catch (CommonException e) {
			logger.error("Send mail message Exception", e);
		}
	}

    /**
     * 发送给默认收件人列表
     * @param subject
     * @param content
     */
	public static void sendExceptionMailDefault(String subject, String content) {
		// Goes through the list overload, so an empty mailList throws a RuntimeException instead
		// of queuing a message.
		sendExceptionMail(subject, content, mailList);
	}

}
