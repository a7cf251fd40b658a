/*
 * Mutable screen state for composing mail. It groups the mail detail, field values, recipient and
 * directory lists, the project directory, filter and selection state objects, and status flags.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.domain.mail.dtos.MailDetailDto;
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;

import app.mail3.SolvaTroDraft;
import app.state2.EvsariaFilterState;

import java.util.ArrayList;
import java.util.List;

public final class MailComposeState {

    /**
     * No field has an initializer, so every reference starts null and every flag starts false
     * until assigned.
     */
    public  MailDetailDto mailDetail;

    public  List<SolvaTroDraft> fieldValues;

    public   ArrayList<DirectoryDto> recipients;

    public   ArrayList<DirectoryDto> directories;

    public  ArrayList<DirectoryDto> availableDirectories;

    public   ProjectDirectoryDto projectDirectory;

    public   EvsariaFilterState formState;

    public   MailFormInit selectionState;

    public   boolean  isDraft;

    public   boolean  isEditable;

    public   boolean  isValid;

    public   boolean  isSaved;

    public   boolean  isReply;

    public   boolean  isForward;

    public   boolean  isLoading;
}
