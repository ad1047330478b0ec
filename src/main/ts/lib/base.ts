import { Construct } from 'constructs';
import { ApiObject, ApiObjectMetadata } from 'torrodex';

/**
 * Represents a managed resource in the cluster.
 */
export interface IResource {
  /** The resource's name. */
  readonly name: string;
}

/**
 * A secret in the cluster.
 */
export interface ISecret extends IResource {}

/**
 * A service account in the cluster.
 */
export interface IServiceAccount extends IResource {}

/**
 * Initialization properties for resources.
 */
export interface ResourceProps {
  /**
   * Metadata that all persisted resources must have.
   *
   * @default - name derived from the construct path
   */
  readonly metadata?: ApiObjectMetadata;
}

/**
 * Base class for the resources of this library: each holds one API object.
 */
export abstract class Resource extends Construct implements IResource {
  /** The API object describing this resource. */
  protected abstract readonly apiObject: ApiObject;

  /** The name of the API object. */
  public get name(): string {
    return this.apiObject.name;
  }
}
