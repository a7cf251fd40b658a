package app.dalvefen.data;

import app.geometry.Point2D;

import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail;
import com.oracle.aconex.data.dalvefen.model.Evsaria;
import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;
import com.oracle.aconex.data.dalvefen.model.EvsariaProject;
import com.oracle.aconex.data.dalvefen.model.Dalvefen;
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDetailDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto;
import com.oracle.aconex.domain.dalveFen.model.DalvefenDto;

import account.model.Organization;

/**
 * Converts between the stored and remote evsaria models and the domain DTOs.
 */
public interface EvsariaMapper {
    DalvefenDto mapDalvefen(Dalvefen dalvefen);

    EvsariaOrganization toClientOrganization(Organization organization);

    /**
     * Goes from a display DTO back to the model, the opposite direction of toDto.
     */
    Evsaria toEvsaria(EvsariaDisplayDto dto);

    EvsariaDetailDto toDetailDto(EvsaRiaDetail detail);

    EvsariaProject toProject(Project project);

    EvsariaDto toDto(Evsaria evsaria);

    /**
     * Takes a Point2D rather than a evsaria model, so no evsaria data is read here.
     */
    UnpublishedErrorItemsDto toUnpublishedErrors(Point2D fixedPoint);
}
