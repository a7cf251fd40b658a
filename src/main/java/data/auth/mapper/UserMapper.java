/*
 * Copies a User into a new UserDto field by field, building a nested OrganizationDto from the
 * user's organization id and name. Session-expiry details, in two kinds, are copied into their own
 * DTOs only when the user carries them, each copying the same five error fields. Each call builds
 * new objects and keeps no state.
 */
package data.auth.mapper;

import app.issues.dto.OrganizationDto;
import app.issues.dto.UserDto;
import com.oracle.aconex.data.auth.model.SessionExpiryForSso2svConfiguredUser;
import com.oracle.aconex.data.auth.model.SessionExpiryInfo;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.domain.dailyReports.model.SessionExpiryForSso2svConfiguredUserDto;
import com.oracle.aconex.domain.dailyReports.model.SessionExpiryInfoDto;

public final class UserMapper {
   /**
    * user must not be null, since its getters are called without a check.
    */
   public static UserDto map(User user) {
      UserDto userDto = new UserDto();
      userDto.setUserName(user.getUserName());
      userDto.setId(user.getUserId());
      userDto.setFirstName(user.getFirstName());
      userDto.setFullName(user.getName());
      userDto.setFirstName(user.getFirstName());
      userDto.setLastName(user.getLastName());
      // The organization name fills the DTO's trading name here and both the name and trading name
      // of the nested organization.
      userDto.setOrgTradingName(user.getOrganizationName());
      userDto.setTempLobbyToScpMigrationBaseUrl(user.getTempLobbyToScpMigrationBaseUrl());
      userDto.setTempLobbyToScpMigrationHostName(user.getTempLobbyToScpMigrationHostName());
      userDto.setTempLobbyToScpMigrationEmailId(user.getTempLobbyToScpMigrationEmailId());
      OrganizationDto organizationDto = new OrganizationDto();
      organizationDto.setId(user.getOrganizationId());
      organizationDto.setName(user.getOrganizationName());
      organizationDto.tradingName = user.getOrganizationName();
      userDto.setOrganization(organizationDto);
      SessionExpiryInfo sessionExpiryInfo = user.getSessionExpiryInfo();
      // When absent, setSessionExpiryInfo is not called, so that field keeps the DTO's default
      // value.
      if (sessionExpiryInfo != null) {
         SessionExpiryInfoDto expiryInfo = new SessionExpiryInfoDto();
         // the values are copied into the DTO
         expiryInfo.setErrorCode(sessionExpiryInfo.getErrorCode());
         expiryInfo.setErrorKey(sessionExpiryInfo.getErrorKey());
         expiryInfo.setErrorType(sessionExpiryInfo.getErrorType());
         expiryInfo.setErrorMessage(sessionExpiryInfo.getErrorMessage());
         expiryInfo.setErrorRequestId(sessionExpiryInfo.getErrorRequestId());
         userDto.setSessionExpiryInfo(expiryInfo);
      }

      // Same pattern as above: skipped when null, otherwise code, key, type, message and request
      // id are copied.
      SessionExpiryForSso2svConfiguredUser sso2svConfiguration = user.getSessionExpirySso2svUserConfiguration();
      if (sso2svConfiguration != null) {
         SessionExpiryForSso2svConfiguredUserDto sso2svInfo = new SessionExpiryForSso2svConfiguredUserDto();
         sso2svInfo.setErrorCode(sso2svConfiguration.getErrorCode());
         sso2svInfo.setErrorKey(sso2svConfiguration.getErrorKey());
         sso2svInfo.setErrorType(sso2svConfiguration.getErrorType());
         sso2svInfo.setErrorMessage(sso2svConfiguration.getErrorMessage());
         sso2svInfo.setErrorRequestId(sso2svConfiguration.getErrorRequestId());
         userDto.setSessionExpirySso2sv(sso2svInfo);
      }

      // Login type is copied last, unconditionally.
      userDto.setLoginType(user.getLoginType());
      return userDto;
   }
}
