import { ApiObjectMetadata, ApiObjectMetadataDefinition } from 'torrodex';
import { IServiceAccount, ISecret } from './base';
import { Duration } from './duration';

/**
 * The attributes under which Kubernetes monitors and tracks the state of a container's image.
 */
export enum ImagePullPolicy {
  /** Always pull the image. */
  ALWAYS = 'Always',
  /** Pull the image only if it is not already present locally. */
  IF_NOT_PRESENT = 'IfNotPresent',
  /** Never pull the image. */
  NEVER = 'Never',
}

/**
 * Restart policy for the containers of a pod.
 */
export enum RestartPolicy {
  /** Always restart the container after it exits. */
  ALWAYS = 'Always',
  /** Restart the container only when it fails. */
  ON_FAILURE = 'OnFailure',
  /** Never restart the container. */
  NEVER = 'Never',
}

/**
 * Properties for a container.
 */
export interface ContainerProps {
  /** Docker image name. */
  readonly image: string;

  /**
   * Name of the container.
   *
   * @default - none
   */
  readonly name?: string;

  /**
   * Image pull policy for this container.
   *
   * @default - the cluster's default
   */
  readonly imagePullPolicy?: ImagePullPolicy;
}

/**
 * A single application container that you want to run within a pod.
 */
export class Container {
  public readonly image: string;
  public readonly name?: string;
  public readonly imagePullPolicy?: ImagePullPolicy;

  constructor(props: ContainerProps) {
    this.image = props.image;
    this.name = props.name;
    this.imagePullPolicy = props.imagePullPolicy;
  }
}

/**
 * A directory accessible to the containers of a pod.
 */
export class Volume {
  /** A volume holding the contents of a secret, named after the secret. */
  public static fromSecret(secret: ISecret): Volume {
    return new Volume(secret.name);
  }

  private constructor(public readonly name: string) {}
}

/**
 * Represents a resource that can be configured with a Kubernetes pod spec.
 */
export interface IPodSpec {
  /** The containers of the pod. */
  readonly containers: Container[];

  /** The volumes of the pod. */
  readonly volumes: Volume[];

  /** Restart policy for the containers. */
  readonly restartPolicy?: RestartPolicy;

  /** The service account that the pod runs with. */
  readonly serviceAccount?: IServiceAccount;

  /** Add a container to the pod spec. */
  addContainer(container: Container): void;

  /** Add a volume to the pod spec. */
  addVolume(volume: Volume): void;
}

/**
 * Represents a pod template: a pod spec with pod metadata.
 */
export interface IPodTemplate extends IPodSpec {
  /** The metadata of the pods. */
  readonly podMetadata: ApiObjectMetadataDefinition;
}

/**
 * Pod properties.
 */
export interface PodSpec {
  /**
   * Containers to add to the pod at creation.
   *
   * @default - none; add them with `addContainer(...)`
   */
  readonly containers?: Container[];

  /**
   * Volumes that will be attached to the pod.
   *
   * @default - no volumes
   */
  readonly volumes?: Volume[];

  /**
   * The restart policy that is used for containers.
   *
   * @default - none
   */
  readonly restartPolicy?: RestartPolicy;

  /**
   * The service account that the pod runs with.
   *
   * @default - none
   */
  readonly serviceAccount?: IServiceAccount;
}

/**
 * A pod spec that containers and volumes can be added to.
 */
export class PodSpecDefinition implements IPodSpec {
  public readonly restartPolicy?: RestartPolicy;
  public readonly serviceAccount?: IServiceAccount;

  private readonly _containers: Container[];
  private readonly _volumes: Volume[];

  constructor(props: PodSpec = {}) {
    this.restartPolicy = props.restartPolicy;
    this.serviceAccount = props.serviceAccount;
    this._containers = [...props.containers ?? []];
    this._volumes = [...props.volumes ?? []];
  }

  public get containers(): Container[] {
    return [...this._containers];
  }

  public get volumes(): Volume[] {
    return [...this._volumes];
  }

  public addContainer(container: Container): void {
    this._containers.push(container);
  }

  public addVolume(volume: Volume): void {
    this._volumes.push(volume);
  }
}

/**
 * Deployment properties.
 */
export interface DeploymentSpec {
  /**
   * The metadata to be applied to the pods.
   *
   * @default - no metadata
   */
  readonly podMetadataTemplate?: ApiObjectMetadata;

  /**
   * The spec to use for pods in this deployment.
   *
   * @default - an empty pod spec with restart policy ALWAYS
   */
  readonly podSpecTemplate?: PodSpec;

  /**
   * Number of desired pods.
   *
   * @default - none
   */
  readonly replicas?: number;
}

/**
 * A deployment spec whose pods can be selected by label.
 */
export class DeploymentSpecDefinition {
  public readonly replicas?: number;
  public readonly podSpecTemplate: PodSpecDefinition;
  public readonly podMetadataTemplate: ApiObjectMetadataDefinition;

  private readonly _labelSelector: { [key: string]: string } = {};

  constructor(props: DeploymentSpec = {}) {
    this.replicas = props.replicas;
    this.podSpecTemplate = podSpecWithDefaultRestartPolicy(props.podSpecTemplate, RestartPolicy.ALWAYS);
    this.podMetadataTemplate = new ApiObjectMetadataDefinition(props.podMetadataTemplate);
  }

  public get labelSelector(): { [key: string]: string } {
    return { ...this._labelSelector };
  }

  /**
   * Select pods by label: the label goes into the selector and onto the pod metadata template.
   */
  public selectByLabel(key: string, value: string): void {
    this._labelSelector[key] = value;
    this.podMetadataTemplate.addLabel(key, value);
  }
}

/**
 * Job properties.
 */
export interface JobSpec {
  /**
   * The metadata to be applied to the pods.
   *
   * @default - no metadata
   */
  readonly podMetadataTemplate?: ApiObjectMetadata;

  /**
   * The spec to use for pods in this job.
   *
   * @default - an empty pod spec with restart policy NEVER
   */
  readonly podSpecTemplate?: PodSpec;

  /**
   * Limits the lifetime of a Job that has finished execution.
   *
   * @default - the job is not deleted automatically
   */
  readonly ttlAfterFinished?: Duration;
}

/**
 * A job spec.
 */
export class JobSpecDefinition {
  public readonly ttlAfterFinished?: Duration;
  public readonly podSpecTemplate: PodSpecDefinition;
  public readonly podMetadataTemplate: ApiObjectMetadataDefinition;

  constructor(props: JobSpec = {}) {
    this.ttlAfterFinished = props.ttlAfterFinished;
    this.podSpecTemplate = podSpecWithDefaultRestartPolicy(props.podSpecTemplate, RestartPolicy.NEVER);
    this.podMetadataTemplate = new ApiObjectMetadataDefinition(props.podMetadataTemplate);
  }
}

function podSpecWithDefaultRestartPolicy(spec: PodSpec | undefined, restartPolicy: RestartPolicy): PodSpecDefinition {
  return new PodSpecDefinition({ ...spec, restartPolicy: spec?.restartPolicy ?? restartPolicy });
}
